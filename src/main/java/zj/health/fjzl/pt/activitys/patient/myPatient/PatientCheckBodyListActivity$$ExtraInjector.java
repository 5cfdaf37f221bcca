/*
 * Reads the required "code" extra into PatientCheckBodyListActivity and throws
 * IllegalStateException when it is absent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckBodyListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckBodyListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is cast to Long, so an int extra would fail here with ClassCastException.
    target.code = (java.lang.Long) object;
  }
}
