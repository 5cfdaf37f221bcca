/*
 * Copies the required "patient_id" extra from a source object into the fragment's patient_id
 * field. If the finder returns null for that key, it throws IllegalStateException.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyEducationClassListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is cast to Long and then unboxed into the primitive long field.
    target.patient_id = (Long) value;
  }
}
