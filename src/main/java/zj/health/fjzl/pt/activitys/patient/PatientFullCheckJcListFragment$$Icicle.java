/*
 * Saves and restores the single bah field of a PatientFullCheckJcListFragment, storing it under
 * BASE_KEY plus the field name.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

/**
 * Saves the fragment's fields to a {@link Bundle} and restores them from it.
 */
final class PatientFullCheckJcListFragment$$Icicle {
  private static final String BASE_KEY
      = "zj.health.fjzl.pt.activitys.patient.PatientFullCheckJcListFragment$$Icicle.";

  private PatientFullCheckJcListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJcListFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(PatientFullCheckJcListFragment target,
                                          Bundle savedInstanceState) {
    // A null Bundle leaves bah with whatever value it already holds.
    if (savedInstanceState == null) {
      return;
    }
    // If the Bundle lacks this key, bah becomes null, and createLoader later passes that null to
    // the loader.
    target.bah = savedInstanceState.getString(BASE_KEY + "bah");
  }
}
