/*
 * Keeps the fragment's name field across recreation by writing it into a Bundle under BASE_KEY
 * plus "name" and reading it back.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

final class PatientOutBedListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientOutBedListFragment$$Icicle.";

  private PatientOutBedListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientOutBedListFragment target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(PatientOutBedListFragment target, Bundle state) {
    // With null state, name keeps its current value.
    if (state == null) {
      return;
    }
    target.name =
    state.getString(BASE_KEY + "name");
  }
}
