/*
 * Copies the required intent extras "target" and "flag" onto the activity's fields, and throws an
 * IllegalStateException if either one is missing.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsQuestionTalkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "target");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The casts unbox into long and int, so each extra must be stored as a Long and an Integer, or
    // a ClassCastException is thrown.
    target.target = (Long) value;
    value = finder.getExtra(source, "flag");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.flag = (Integer) value;
  }
}
