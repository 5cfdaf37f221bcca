/*
 * Saves the code field of PatientCheckBodyListFragment into the fragment's state Bundle and reads
 * it back. BASE_KEY prefixes the key to keep it apart from other entries.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

final class PatientCheckBodyListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckBodyListFragment$$Icicle.";

  private PatientCheckBodyListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckBodyListFragment target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "code", target.code);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckBodyListFragment target, android.os.Bundle state) {
    // A null Bundle means there is no earlier instance, so code is left as it is.
    if (state == null) {
      return;
    }
    target.code = state.getLong(BASE_KEY + "code");
  }
}
