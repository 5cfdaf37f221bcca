/*
 * Keeps the activity's flag across recreation by writing it under a BASE_KEY-prefixed key and
 * reading it back. A null bundle leaves the field untouched.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientCheckItemSearchListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListActivity$$Icicle.";

  private PatientCheckItemSearchListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, Bundle state) {
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getInt yields 0 when the key is absent, and 0 is the mode in which submit opens
    // PatientCheckSendActivity.
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
