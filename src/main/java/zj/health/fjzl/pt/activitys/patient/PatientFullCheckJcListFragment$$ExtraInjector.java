/*
 * Reads the required bah extra from a source object into a PatientFullCheckJcListFragment as a
 * String, throwing IllegalStateException when it is absent.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJcListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJcListFragment target, Object source) {
    Object view;
    view = finder.getExtra(source, "bah");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String) (view);
  }
}
