package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsWapDetailActivity$$ExtraInjector {
  /**
   * Both extras are optional: a missing "url" or "title" leaves its field null.
   */
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity target, Object source) {
    Object extra = null;
    extra = finder.getExtra(source, "url");
    if (extra != null) {
      target.url = (String) extra;
    }

    extra = finder.getExtra(source, "title");
    if (extra != null) {
      target.title = (String) extra;
    }
  }

}
