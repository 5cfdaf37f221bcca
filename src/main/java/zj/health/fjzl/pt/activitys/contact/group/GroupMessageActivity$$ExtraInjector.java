/*
 * Copies the extras id, position, type and name from source into GroupMessageActivity's fields. It
 * throws IllegalStateException when any of them other than type is missing.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class GroupMessageActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, GroupMessageActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be stored as a Long; an Integer stored under id would fail this cast.
    target.id = (Long) object;
    object = finder.getExtra(source, "position");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (Integer) object;
    // An absent type leaves the field at its existing value.
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (Integer) object;
    }
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) object;
  }
}
