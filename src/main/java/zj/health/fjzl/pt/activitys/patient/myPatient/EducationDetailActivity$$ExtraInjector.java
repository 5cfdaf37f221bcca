/*
 * Copies four required extras from source into the detail activity's fields, in this order:
 * patient_id, id, name and is_next. It throws IllegalStateException at the first one that is
 * missing, so the later fields are left unset.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, EducationDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Both long casts unbox a Long, so a value stored as another type throws ClassCastException.
    target.patient_id = (long) object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (long) object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The null check cannot tell an absent extra from one stored as null, so both cases throw.
    target.name = (String) object;
    object = finder.getExtra(source, "is_next");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.is_next = (String) object;
  }
}
