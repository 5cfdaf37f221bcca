/*
 * Copies the required "id" and "position" extras from the source into a NoticeListAddUserActivity,
 * and throws IllegalStateException if either is absent.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import com.f2prateek.dart.Dart;

public class NoticeListAddUserActivity$$ExtraInjector {

  public static void inject(Dart.Finder finder, NoticeListAddUserActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra is cast to Long and unboxed into a long field, so it must have been stored as a
    // Long. An Integer would throw ClassCastException.
    target.id = (Long) object;

    object = finder.getExtra(source, "position");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (Integer) object;

  }

}
