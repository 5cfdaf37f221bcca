/*
 * Saves and restores the fragment's id, is_next and patient_id in a Bundle under class-prefixed
 * keys. A null Bundle leaves the fields untouched.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationNextClassListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListFragment$$Icicle.";

  private EducationNextClassListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "is_next", target.is_next);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // A key that is absent gives 0 for the longs and null for is_next.
    target.id = state.getLong(BASE_KEY + "id");
    target.is_next = state.getString(BASE_KEY + "is_next");
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
