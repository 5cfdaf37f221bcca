/*
 * Saves and restores the fragment's patient_id in a Bundle under a BASE_KEY-prefixed key, so the
 * value survives when the fragment is recreated.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

@SuppressWarnings("ALL")
final class EducationClassListFragment$$Icicle {
  private EducationClassListFragment$$Icicle() {
  }

  /**
   * The prefix keeps these keys apart from other entries written into the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.EducationClassListFragment$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }
  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationClassListFragment target, Bundle state) {
    // A null Bundle means there is no saved state, so the field keeps its current value.
    if (state == null) {
      return;
    }
    // getLong returns 0 when the key is missing.
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
