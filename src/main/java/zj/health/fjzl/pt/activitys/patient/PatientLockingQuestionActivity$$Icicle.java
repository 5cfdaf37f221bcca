/*
 * Copies the activity's qusetion_id and sign_psw into a Bundle and back, each under BASE_KEY plus
 * the field name, so both survive recreation.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

final class PatientLockingQuestionActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientLockingQuestionActivity$$Icicle.";

  private PatientLockingQuestionActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientLockingQuestionActivity target, Bundle state) {
    state.putInt(BASE_KEY + "qusetion_id", target.qusetion_id);
    state.putString(BASE_KEY + "sign_psw", target.sign_psw);
  }

  public static void restoreInstanceState(PatientLockingQuestionActivity target, Bundle state) {
    // A null Bundle returns early and leaves both fields as they were.
    if (state == null) {
      return;
    }
    // A missing key yields 0 for the int and null for the string.
    target.qusetion_id =
    state.getInt(BASE_KEY + "qusetion_id");
    target.sign_psw =
    state.getString(BASE_KEY + "sign_psw");
  }
}
