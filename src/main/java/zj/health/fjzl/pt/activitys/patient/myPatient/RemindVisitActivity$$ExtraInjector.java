/*
 * Reads the required patient_id extra from source into the target and throws IllegalStateException
 * when it is absent, so a missing id fails at injection time.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class RemindVisitActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.patient.myPatient.RemindVisitActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value must be a Long; it is unboxed into the primitive field.
    target.patient_id = (Long) value;
  }
}
