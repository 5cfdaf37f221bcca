/*
 * Copies the fragment's isLoad flag into a Bundle and back, under a key built from BASE_KEY plus
 * the field name.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

/**
 * Saves and restores the fragment's state fields under keys prefixed with BASE_KEY.
 */
final class AdvisorsQuestionListFragment$$Icicle {
  private AdvisorsQuestionListFragment$$Icicle() { }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.AdvisorsQuestionListFragment$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.AdvisorsQuestionListFragment target, Bundle outState) {
    outState.putBoolean(BASE_KEY + "isLoad", target.isLoad);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.AdvisorsQuestionListFragment target, Bundle savedInstanceState) {
    // With no saved Bundle, as on a first creation, isLoad keeps its current value; a Bundle that
    // lacks the key yields false.
    if (savedInstanceState == null) {
      return;
    }
    target.isLoad = savedInstanceState.getBoolean(BASE_KEY + "isLoad");
  }
}
