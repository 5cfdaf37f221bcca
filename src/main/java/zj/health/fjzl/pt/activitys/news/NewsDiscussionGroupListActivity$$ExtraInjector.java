/*
 * Fills the activity's type field from the source's "type" extra, and leaves the field unchanged
 * when that lookup returns null.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsDiscussionGroupListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "type");
    if (null != temp) {
      target.type = (java.lang.String) temp;
    }
  }
}
