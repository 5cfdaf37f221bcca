/*
 * Copies the three required keys "id", "is_next" and "patient_id" into the fragment's fields, and
 * throws IllegalStateException at the first one that is missing. These are the same keys that
 * EducationNextClassListFragment.newInstance writes into the fragment's arguments.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class EducationNextClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The id must be stored as a Long for this cast to work, which matches the putLong call in
    // newInstance.
    target.id = (Long) object;
    object = finder.getExtra(source, "is_next");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.is_next = (java.lang.String) object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patient_id = (Long) object;
  }
}
