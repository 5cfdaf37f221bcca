/*
 * Copies the launch extras into a ContactDetailActivity. "contact" and "id" are optional and leave
 * their fields untouched when absent, while a missing "type" throws IllegalStateException.
 */
package zj.health.fjzl.pt.activitys.contact;

import com.f2prateek.dart.Dart;

public class ContactDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ContactDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "contact");
    if (object != null) {
      target.contactmodel = (zj.health.fjzl.pt.db.ContactDB) object;
    }
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Integer is unboxed into the int field, and an extra of any other type fails the cast.
    target.type = (java.lang.Integer) object;
    object = finder.getExtra(source, "id");
    if (object != null) {
      target.id = (java.lang.Long) object;
    }
  }
}
