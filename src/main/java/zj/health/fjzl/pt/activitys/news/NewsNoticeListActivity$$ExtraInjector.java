/*
 * Copies the optional "type" extra from source into target.type through the Dart finder; when the
 * extra is absent, the field keeps its current value.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsNoticeListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final NewsNoticeListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (java.lang.String) object;
    }
  }
}
