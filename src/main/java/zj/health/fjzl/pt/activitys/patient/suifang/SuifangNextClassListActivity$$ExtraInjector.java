/*
 * Copies the required id and name extras from a source onto a SuifangNextClassListActivity through
 * Dart's Finder. When either extra is missing, it throws an IllegalStateException that names the
 * key.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangNextClassListActivity$$ExtraInjector {

  public static void inject(Dart.Finder finder, SuifangNextClassListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    // The value is cast to Long and unboxed into the long field, so an extra stored as another
    // type throws ClassCastException.
    target.id = (Long) value;
    value = finder.getExtra(source, "name");
    if (value == null) throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    target.name = (String) value;
  }
}
