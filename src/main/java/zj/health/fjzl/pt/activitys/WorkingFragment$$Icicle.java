/*
 * Copies WorkingFragment's isShow flag into a Bundle and back under a key prefixed with this
 * class's name.
 */
package zj.health.fjzl.pt.activitys;

import android.os.Bundle;

final class WorkingFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.WorkingFragment$$Icicle.";

  private WorkingFragment$$Icicle() {
  }

  public static void saveInstanceState(WorkingFragment target, Bundle state) {
    state.putBoolean(BASE_KEY + "isShow", target.isShow);
  }

  public static void restoreInstanceState(WorkingFragment target, Bundle state) {
    // With no Bundle there is nothing saved, so isShow keeps its current value.
    if (state == null) {
      return;
    }
    target.isShow = state.getBoolean(BASE_KEY + "isShow");
  }
}
