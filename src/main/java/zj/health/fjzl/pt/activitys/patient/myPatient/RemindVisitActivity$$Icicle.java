/*
 * Saves patient_id into a Bundle under BASE_KEY plus "patient_id" and reads it back; a null Bundle
 * leaves the field unchanged.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class RemindVisitActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.RemindVisitActivity$$Icicle.";

  private RemindVisitActivity$$Icicle() {
  }

  public static void saveInstanceState(RemindVisitActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(RemindVisitActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // If the Bundle lacks the key, getLong yields 0.
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
