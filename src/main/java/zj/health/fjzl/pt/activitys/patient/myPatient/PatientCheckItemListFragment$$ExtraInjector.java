/*
 * Copies the required "code" and "body_id" extras from a source into a
 * PatientCheckItemListFragment through a Dart finder, and throws IllegalStateException when either
 * key is absent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "code");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a boxed Long. The cast then unboxes it into the primitive field, and any
    // other boxed type would throw ClassCastException.
    target.code = (Long) temp;
    temp = finder.getExtra(source, "body_id");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'body_id' for field 'body_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.body_id = (Long) temp;
  }
}
