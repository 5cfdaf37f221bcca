/*
 * Copies the required "id" and "position" extras from the source into the activity's id and
 * position fields. If either is absent it stops with an IllegalStateException, so the activity
 * never runs with a default id or position.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import com.f2prateek.dart.Dart;

public class NoticeListDeleteUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NoticeListDeleteUserActivity target, Object source) {
    Object extra = null;
    extra = finder.getExtra(source, "id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is "
          + "optional add '@Optional' annotation.");
    }
    // The cast unboxes into the primitive long field, so an extra stored under "id" as another
    // type fails here with ClassCastException.
    target.id = (Long) extra;
    extra = finder.getExtra(source, "position");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this"
          + " extra is optional add '@Optional' annotation.");
    }
    target.position = (Integer) extra;
  }
}
