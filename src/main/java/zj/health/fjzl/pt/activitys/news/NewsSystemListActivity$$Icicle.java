/*
 * Keeps the list screen's type field across activity recreation, stored in a Bundle under a
 * class-prefixed key.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

final class NewsSystemListActivity$$Icicle {

  private static final String BASE_KEY =
    "zj.health.fjzl.pt.activitys.news.NewsSystemListActivity$$Icicle.";

  private NewsSystemListActivity$$Icicle() {  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.NewsSystemListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.NewsSystemListActivity target, Bundle savedInstanceState) {
    // onResume sets type to null before any later save, so a recreated screen usually restores
    // null and does not sync again.
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getString(BASE_KEY + "type");
  }
}
