/*
 * Copies the required "id" extra into NewsNoticeDetailActivity.id, throwing an
 * IllegalStateException when it is missing.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsNoticeDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsNoticeDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a boxed Long; it is unboxed into the long field.
    target.id = (Long)(Long) object;
  }
}
