/*
 * Reads the required id extra from a source into a SuifangContentListFragment. It throws
 * IllegalStateException when the extra is absent, and the value must be a Long because it is cast
 * and unboxed.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangContentListFragment$$ExtraInjector {

  public static void inject(Dart.Finder finder, SuifangContentListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    target.id = (Long) value;
  }
}
