/*
 * Saves the fragment's bah under a class-prefixed key and reads it back. A null Bundle leaves bah
 * unchanged, while a Bundle lacking the key sets bah to null.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

final class PatientFullCheckJyListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientFullCheckJyListFragment$$Icicle.";

  private PatientFullCheckJyListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJyListFragment target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(PatientFullCheckJyListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.bah = state.getString(BASE_KEY + "bah");
  }
}
