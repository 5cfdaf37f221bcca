/*
 * Stores LeftWordsActivity.patient_id in a Bundle under BASE_KEY plus "patient_id" and reads it
 * back. Restore skips a null Bundle, and a Bundle without the key yields 0 from getLong.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class LeftWordsActivity$$Icicle {
  private LeftWordsActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.LeftWordsActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.LeftWordsActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.LeftWordsActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
