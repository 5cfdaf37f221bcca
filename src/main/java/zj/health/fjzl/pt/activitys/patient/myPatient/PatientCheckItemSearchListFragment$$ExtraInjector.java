/*
 * Copies the required "search" extra into a PatientCheckItemSearchListFragment through a Dart
 * finder. A missing key raises IllegalStateException.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemSearchListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "search");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'search' for field 'search' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.search = (String) temp;
  }
}
