/*
 * Copies the activity's type string into a Bundle and back, under a key built from BASE_KEY plus
 * the field name.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

/**
 * Saves and restores the activity's state fields under keys prefixed with BASE_KEY.
 */
final class NewsDiscussionGroupListActivity$$Icicle {
  private NewsDiscussionGroupListActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity target, Bundle savedInstanceState) {
    // With no saved Bundle, type keeps its current value; a Bundle that lacks the key sets it to
    // null.
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getString(BASE_KEY + "type");
  }
}
