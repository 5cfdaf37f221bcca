/*
 * Saves the fragment's keyword and patient_id into a Bundle under keys prefixed with BASE_KEY and
 * reads them back, and restore does nothing for a null Bundle.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationSearchListFragment$$Icicle {
  private EducationSearchListFragment$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListFragment$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListFragment target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // Absent keys fall back to the Bundle defaults: null for keyword and 0 for patient_id.
    target.keyword = state.getString(BASE_KEY + "keyword");
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
