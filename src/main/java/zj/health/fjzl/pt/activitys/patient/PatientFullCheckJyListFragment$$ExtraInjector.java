/*
 * Copies the required bah extra from a source into the list fragment and throws
 * IllegalStateException if it is absent. A non-String value fails the cast.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJyListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJyListFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "bah");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String) value;
  }
}
