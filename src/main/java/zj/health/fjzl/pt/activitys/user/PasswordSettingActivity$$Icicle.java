/*
 * Saves PasswordSettingActivity's user_name and user_phone strings into a Bundle under keys
 * prefixed with this class's full name, and reads them back in the same order.
 */
package zj.health.fjzl.pt.activitys.user;

import android.os.Bundle;

final class PasswordSettingActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.user.PasswordSettingActivity$$Icicle.";

  private PasswordSettingActivity$$Icicle() {
  }

  public static void saveInstanceState(PasswordSettingActivity target, Bundle state) {
    state.putString(BASE_KEY + "user_name", target.user_name);
    state.putString(BASE_KEY + "user_phone", target.user_phone);
  }

  public static void restoreInstanceState(PasswordSettingActivity target, Bundle state) {
    // A null bundle leaves both fields as they were, so a missing saved state never overwrites
    // values already read from the intent.
    if (state != null) {
      target.user_name = state.getString(BASE_KEY + "user_name");
      target.user_phone = state.getString(BASE_KEY + "user_phone");
    }
  }
}
