package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

/**
 * Saves and restores the instance state of {@link zj.health.fjzl.pt.activitys.patient.myPatient.MedicationHistoryListActivity}.
 */
final class MedicationHistoryListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MedicationHistoryListActivity$$Icicle.";

  private MedicationHistoryListActivity$$Icicle() {
    // This constructor is private to prevent instantiation of this class.
  }

  /**
   * Saved under a class-qualified key. Restore must read the same string.
   */
  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.MedicationHistoryListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.MedicationHistoryListActivity target, Bundle savedInstanceState) {
    // A null bundle keeps the injected id. A bundle without the key yields 0.
    if (savedInstanceState == null) {
      return;
    }
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
  }
}
