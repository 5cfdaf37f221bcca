/*
 * Keeps the fragment's id in a Bundle across recreation, under a key prefixed by this class's full
 * name.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangContentListFragment$$Icicle {

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.suifang.SuifangContentListFragment$$Icicle.";

  private SuifangContentListFragment$$Icicle() { }

  public static void saveInstanceState(SuifangContentListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(SuifangContentListFragment target, Bundle state) {
    // With null state, id keeps its current value.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
  }
}
