/*
 * Copies the required extras "name", "id" and "position" from the source into the matching fields
 * of the target activity, and throws an IllegalStateException as soon as any of them is absent.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import com.f2prateek.dart.Dart;

public class NoticeListUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final NoticeListUserActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "name");
    if (value != null) {
      target.name = (java.lang.String) value;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }

    // The checks run in order, so a missing id throws after name has already been set and leaves
    // position untouched; the Long cast is unboxed into the primitive field.
    value = finder.getExtra(source, "id");
    if (value != null) {
      target.id = (java.lang.Long) value;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }

    value = finder.getExtra(source, "position");
    if (value != null) {
      target.position = (java.lang.Integer) value;
    } else {
      throw new java.lang.IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }

  }
}
