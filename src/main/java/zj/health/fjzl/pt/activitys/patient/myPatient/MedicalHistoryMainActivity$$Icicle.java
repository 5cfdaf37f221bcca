/*
 * Writes the activity's bah and patient_id into a Bundle and reads them back, using keys prefixed
 * with the class name so they stay apart from other entries in the same Bundle.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

/**
 * Saves and restores the instance state of {@link zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryMainActivity}.
 */
final class MedicalHistoryMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryMainActivity$$Icicle.";

  private MedicalHistoryMainActivity$$Icicle() {
    // This constructor is private to prevent instantiation of this class.
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryMainActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "bah", target.bah);
    outState.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryMainActivity target, Bundle savedInstanceState) {
    // A null Bundle means there is no saved state, so the fields keep whatever values they already
    // hold.
    if (savedInstanceState == null) {
      return;
    }
    target.bah = savedInstanceState.getString(BASE_KEY + "bah");
    // getLong yields 0 if the key is missing.
    target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
  }
}
