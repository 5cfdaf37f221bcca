/*
 * Saves and restores RegisterFacultyMainActivity's id, name and submit_flag in a Bundle, under
 * keys made of BASE_KEY plus the field name.
 */
package zj.health.fjzl.pt.activitys.register;

import android.os.Bundle;

final class RegisterFacultyMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.register.RegisterFacultyMainActivity$$Icicle.";

  private RegisterFacultyMainActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterFacultyMainActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
    // submit_flag is kept so that a restored screen still knows whether submitting was switched
    // off.
    state.putBoolean(BASE_KEY + "submit_flag", target.submit_flag);
  }

  public static void restoreInstanceState(RegisterFacultyMainActivity target, Bundle state) {
    if(state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
    target.submit_flag = state.getBoolean(BASE_KEY + "submit_flag");
  }
}
