/*
 * Saves UserFragment's flag and isShow booleans into a Bundle under class-prefixed keys and reads
 * them back; a null bundle leaves both fields unchanged.
 */
package zj.health.fjzl.pt.activitys.user;

import android.os.Bundle;

final class UserFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.user.UserFragment$$Icicle.";

  private UserFragment$$Icicle() {
  }

  public static void saveInstanceState(UserFragment target, Bundle state) {
    state.putBoolean(BASE_KEY + "flag", target.flag);
    state.putBoolean(BASE_KEY + "isShow", target.isShow);
  }

  public static void restoreInstanceState(UserFragment target, Bundle state) {
    if (state != null) {
      target.flag = state.getBoolean(BASE_KEY + "flag");
      target.isShow = state.getBoolean(BASE_KEY + "isShow");
    }
  }
}
