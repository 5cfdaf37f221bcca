package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

/**
 * Saves and restores the instance state of {@link zj.health.fjzl.pt.activitys.patient.myPatient.MedicalIllnessHistoryFragment}.
 */
final class MedicalIllnessHistoryFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MedicalIllnessHistoryFragment$$Icicle.";

  private MedicalIllnessHistoryFragment$$Icicle() {
    // This constructor is private to prevent instantiation of this class.
  }

  /**
   * Only bah is kept, under a class-qualified key.
   */
  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.MedicalIllnessHistoryFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.MedicalIllnessHistoryFragment target, Bundle savedInstanceState) {
    // A null bundle leaves the injected bah in place. A bundle without the key sets bah to null.
    if (savedInstanceState == null) {
      return;
    }
    target.bah = savedInstanceState.getString(BASE_KEY + "bah");
  }
}
