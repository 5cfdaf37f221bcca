/*
 * Copies the two required launch extras, patient_id and user_mark, from the source into a
 * PatientRemarkActivity. If either is absent, it fails at once with IllegalStateException.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientRemarkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientRemarkActivity target, Object source) {
    Object value = finder.getExtra(source, "patient_id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is unboxed into the long field only after the null check above, so a missing key
    // never ends in a NullPointerException.
    target.patient_id = (Long) value;
    value = finder.getExtra(source, "user_mark");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'user_mark' for field 'user_mark' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.user_mark = (String) value;
  }
}
