/*
 * Saves and restores a NewsMessagesDetailActivity's id, target and accect_name in a Bundle, each
 * under BASE_KEY followed by the field name, so these keys stay apart from other entries in the
 * same Bundle.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

final class NewsMessagesDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.NewsMessagesDetailActivity$$Icicle.";

  private NewsMessagesDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsMessagesDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putLong(BASE_KEY + "target", target.target);
    state.putString(BASE_KEY + "accect_name", target.accect_name);
  }

  public static void restoreInstanceState(NewsMessagesDetailActivity target, Bundle state) {
    // A null Bundle leaves the fields as they were; a Bundle lacking a key yields 0 from getLong
    // and null from getString.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.target = state.getLong(BASE_KEY + "target");
    target.accect_name = state.getString(BASE_KEY + "accect_name");
  }
}
