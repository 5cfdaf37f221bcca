/*
 * Saves and restores DetailFragment.id in a Bundle under a key made of BASE_KEY followed by the
 * field name, so the id survives recreation.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

@SuppressWarnings("ALL")
final class DetailFragment$$Icicle {
  private DetailFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.drug.DetailFragment$$Icicle.";

  public static void saveInstanceState(DetailFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(DetailFragment target, Bundle state) {
    // A null bundle means nothing was saved, so the field keeps its current value.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
  }
}
