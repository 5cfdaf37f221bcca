/*
 * Saves and restores the fragment's delete_id and urls through a Bundle, keyed by BASE_KEY plus
 * each field name.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

final class PatientMyPatientListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientMyPatientListFragment$$Icicle.";

  private PatientMyPatientListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientMyPatientListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "delete_id", target.delete_id);
    state.putStringArray(BASE_KEY + "urls", target.urls);
  }

  public static void restoreInstanceState(PatientMyPatientListFragment target, Bundle state) {
    // Null state, as on a fragment's first creation, leaves both fields unchanged.
    if (state == null) {
      return;
    }
    target.delete_id =
    state.getLong(BASE_KEY + "delete_id");
    target.urls =
    state.getStringArray(BASE_KEY + "urls");
  }
}
