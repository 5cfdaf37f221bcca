/*
 * Copies four required string extras (name, card, date, time) from a source into a
 * RegisterResultActivity's fields, looking each key up through a Dart finder. Injection runs in
 * that order and stops at the first missing extra with an IllegalStateException. Fields assigned
 * before the missing one keep their new values when it throws.
 */
package zj.health.fjzl.pt.activitys.register;

import com.f2prateek.dart.Dart;

public class RegisterResultActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.register.RegisterResultActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is unchecked at compile time, so an extra of another type under this key raises
    // ClassCastException here rather than being skipped.
    target.name = (java.lang.String) object;
    object = finder.getExtra(source, "card");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'card' for field 'card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.card = (java.lang.String) object;
    object = finder.getExtra(source, "date");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.date = (java.lang.String) object;
    object = finder.getExtra(source, "time");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'time' for field 'time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.time = (java.lang.String) object;
  }
}
