/*
 * Saves patient_id and user_mark of a PatientRemarkActivity into a Bundle and reads them back.
 * Each key carries the BASE_KEY prefix so it doesn't clash with other entries in the same bundle.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

// Injector for zj.health.fjzl.pt.activitys.patient.myPatient.PatientRemarkActivity
// Generated code. Do not modify!
final class PatientRemarkActivity$$Icicle {
  private PatientRemarkActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientRemarkActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putString(BASE_KEY + "user_mark", target.user_mark);
  }

  public static void restoreInstanceState(PatientRemarkActivity target, Bundle state) {
    // A null bundle, as on a first launch, leaves both fields untouched. A bundle without these
    // keys yields 0 and null.
    if (state != null) {
      target.patient_id = (long) state.getLong(BASE_KEY + "patient_id");
      target.user_mark = (String) state.getString(BASE_KEY + "user_mark");
    }
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.PatientRemarkActivity$$Icicle.";
}
