/*
 * Saves NewsMessagesListActivity.type to a Bundle under BASE_KEY plus "type" and reads it back on
 * restore.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

final class NewsMessagesListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.NewsMessagesListActivity$$Icicle.";

  private NewsMessagesListActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsMessagesListActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(NewsMessagesListActivity target, Bundle state) {
    // Without a saved Bundle, type is left untouched; a Bundle without the key restores null.
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
  }
}
