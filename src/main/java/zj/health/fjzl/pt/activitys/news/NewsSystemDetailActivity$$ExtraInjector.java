/*
 * Copies the two intent extras that NewsSystemDetailActivity needs into its fields, and fails fast
 * when either one is absent.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsSystemDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsSystemDetailActivity target, Object source) {
    Object extra = null;
    // The "content" extra is required. If it is missing, IllegalStateException is thrown before
    // "target" is read, so neither field is set.
    extra = finder.getExtra(source, "content");
    if (extra != null) {
      target.content_st = (String) extra;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'content' for field 'content_st' was not found. If this extra is optional add '@Optional' annotation.");
    }

    extra = finder.getExtra(source, "target");
    if (extra != null) {
      // The boxed Long is unboxed into the primitive long field.
      target.target = (Long) extra;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }

}
