/*
 * Copies the optional "type" extra into NewsSystemListActivity. When the extra is missing, the
 * field is left untouched.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsSystemListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsSystemListActivity target, Object source) {
    Object extra = null;
    extra = finder.getExtra(source, "type");
    if (extra != null) {
      target.type = (String) extra;
    }
  }

}
