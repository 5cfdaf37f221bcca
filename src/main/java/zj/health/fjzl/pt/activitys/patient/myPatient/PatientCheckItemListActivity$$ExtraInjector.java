/*
 * Pulls the required "code" and "body_id" extras into PatientCheckItemListActivity and stops with
 * IllegalStateException at the first one that is missing.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckItemListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.code = (java.lang.Long) object;
    object = finder.getExtra(source, "body_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'body_id' for field 'body_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Both values are cast to Long, which is why the body list sends 0L and not 0 in its empty
    // case.
    target.body_id = (java.lang.Long) object;
  }
}
