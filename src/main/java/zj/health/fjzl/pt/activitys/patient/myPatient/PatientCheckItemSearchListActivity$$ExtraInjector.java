/*
 * Reads the required "flag" extra into a PatientCheckItemSearchListActivity through a Dart finder,
 * and throws IllegalStateException when it is missing. The value must be a boxed Integer to unbox
 * into the int field.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemSearchListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "flag");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.flag = (Integer) temp;
  }
}
