/*
 * Keeps the code field of PatientCheckBodyListActivity across recreation under a key prefixed by
 * BASE_KEY. saveInstanceState writes it and restoreInstanceState reads it back.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

final class PatientCheckBodyListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckBodyListActivity$$Icicle.";

  private PatientCheckBodyListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckBodyListActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "code", target.code);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckBodyListActivity target, android.os.Bundle state) {
    // With no saved state there is nothing to read, and code keeps its current value.
    if (state == null) {
      return;
    }
    // Reads 0 if the key was never written.
    target.code = state.getLong(BASE_KEY + "code");
  }
}
