package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsWapDetailActivity$$ExtraInjector {
  /**
   * Both extras are required: a missing "url" or "title" throws IllegalStateException and the
   * screen cannot open.
   */
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity target, Object source) {
    Object extra = null;
    extra = finder.getExtra(source, "url");
    if (extra != null) {
      target.url = (String) extra;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }

    extra = finder.getExtra(source, "title");
    if (extra != null) {
      target.title = (String) extra;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }

}
