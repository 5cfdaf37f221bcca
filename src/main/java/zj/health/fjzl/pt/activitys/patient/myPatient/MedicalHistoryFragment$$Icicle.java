/*
 * Writes MedicalHistoryFragment.patient_id to a Bundle under BASE_KEY plus "patient_id" and reads
 * it back. A null Bundle is skipped, and a missing key gives 0.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicalHistoryFragment$$Icicle {
  private MedicalHistoryFragment$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryFragment$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryFragment target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
