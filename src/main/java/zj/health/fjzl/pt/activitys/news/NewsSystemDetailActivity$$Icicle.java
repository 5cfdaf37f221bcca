/*
 * Saves the detail screen's content text and target id in a Bundle and restores them when the
 * activity is recreated. Each key is prefixed with the class name so it doesn't collide with other
 * Bundle entries.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

final class NewsSystemDetailActivity$$Icicle {

  private static final String BASE_KEY =
    "zj.health.fjzl.pt.activitys.news.NewsSystemDetailActivity$$Icicle.";

  private NewsSystemDetailActivity$$Icicle() {  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.NewsSystemDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "content_st", target.content_st);
    outState.putLong(BASE_KEY + "target", target.target);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.NewsSystemDetailActivity target, Bundle savedInstanceState) {
    // With no saved state, the fields keep the values they already hold.
    if (savedInstanceState == null) {
      return;
    }
    target.content_st = savedInstanceState.getString(BASE_KEY + "content_st");
    // Bundle.getLong returns 0 when the key is absent, and getString returns null.
    target.target = savedInstanceState.getLong(BASE_KEY + "target");
  }
}
