/*
 * Copies the optional "type" extra into NewsMessagesListActivity.type; when it is absent, the
 * field keeps its current value, which is null by default.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsMessagesListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsMessagesListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (String)(String) object;
    }
  }
}
