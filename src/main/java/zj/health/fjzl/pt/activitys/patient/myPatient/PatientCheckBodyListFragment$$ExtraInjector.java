/*
 * Reads the required "code" value into PatientCheckBodyListFragment and throws
 * IllegalStateException if it is missing.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckBodyListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckBodyListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value must be a Long, which holds because newInstance stores it with putLong under the
    // same key "code".
    target.code = (java.lang.Long) object;
  }
}
