/*
 * Saves and restores the activity's patient_id in a Bundle under a BASE_KEY-prefixed key, so the
 * value survives when the activity is recreated.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

@SuppressWarnings("ALL")
final class EducationClassListActivity$$Icicle {
  private EducationClassListActivity$$Icicle() {
  }

  /**
   * The prefix keeps these keys apart from other entries written into the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.EducationClassListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }
  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationClassListActivity target, Bundle state) {
    // A null Bundle means there is no saved state, so the field keeps its current value.
    if (state == null) {
      return;
    }
    // getLong returns 0 when the key is missing.
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
