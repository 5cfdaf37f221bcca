/*
 * Copies the launch extras "urls" and "mark" into a MyPatientMainActivity and fails fast with
 * IllegalStateException when either is absent. A present value of the wrong type fails its cast
 * with ClassCastException.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyPatientMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyPatientMainActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "urls");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'urls' for field 'urls' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.urls = (String[]) temp;
    temp = finder.getExtra(source, "mark");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'mark' for field 'mark' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mark = (String) temp;
  }
}
