/*
 * Keeps NewsNoticeDetailActivity.id across recreation by storing it in a Bundle under BASE_KEY
 * plus "id".
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

final class NewsNoticeDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.NewsNoticeDetailActivity$$Icicle.";

  private NewsNoticeDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsNoticeDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(NewsNoticeDetailActivity target, Bundle state) {
    // A null Bundle keeps the current id; a Bundle without the key restores 0.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
  }
}
