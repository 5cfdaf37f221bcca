/*
 * Carries the web page's url and title across activity recreation, each stored in a Bundle under a
 * class-prefixed key.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

final class NewsWapDetailActivity$$Icicle {

  private static final String BASE_KEY =
    "zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity$$Icicle.";

  private NewsWapDetailActivity$$Icicle() {  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "url", target.url);
    outState.putString(BASE_KEY + "title", target.title);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity target, Bundle savedInstanceState) {
    // Without saved state, the fields keep their current values. With it, a missing key sets its
    // field to null, overwriting any value taken from the intent.
    if (savedInstanceState == null) {
      return;
    }
    target.url = savedInstanceState.getString(BASE_KEY + "url");
    target.title = savedInstanceState.getString(BASE_KEY + "title");
  }
}
