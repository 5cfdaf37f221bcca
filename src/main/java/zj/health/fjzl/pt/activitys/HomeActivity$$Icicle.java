/*
 * Saves and restores HomeActivity's selected tab position in a Bundle, under a key prefixed with
 * this class's name. A null bundle leaves the field unchanged, and a missing key reads as 0, the
 * first tab.
 */
package zj.health.fjzl.pt.activitys;

import android.os.Bundle;

final class HomeActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.HomeActivity$$Icicle.";

  private HomeActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.HomeActivity target, Bundle state) {
    state.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.HomeActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.position = state.getInt(BASE_KEY + "position");
  }
}
