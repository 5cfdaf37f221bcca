/*
 * Saves faculty_id, schedul_type and gh_type of a RegisterInfoActivity into a Bundle under keys
 * with the BASE_KEY prefix, and restores them from it.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

// Injector for zj.health.fjzl.pt.activitys.patient.myPatient.RegisterInfoActivity
// Generated code. Do not modify!
final class RegisterInfoActivity$$Icicle {
  private RegisterInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterInfoActivity target, Bundle state) {
    state.putLong(BASE_KEY + "faculty_id", target.faculty_id);
    state.putString(BASE_KEY + "schedul_type", target.schedul_type);
    state.putString(BASE_KEY + "gh_type", target.gh_type);
  }

  public static void restoreInstanceState(RegisterInfoActivity target, Bundle state) {
    // A null bundle is skipped. Otherwise missing keys come back as 0 for faculty_id and null for
    // the two strings, overwriting their "1" defaults.
    if (state != null) {
      target.faculty_id = (long) state.getLong(BASE_KEY + "faculty_id");
      target.schedul_type = (String) state.getString(BASE_KEY + "schedul_type");
      target.gh_type = (String) state.getString(BASE_KEY + "gh_type");
    }
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.RegisterInfoActivity$$Icicle.";
}
