/*
 * Copies the required "patient_id" extra from source into the activity's patient_id field, and
 * throws IllegalStateException when it is absent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationClassListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, EducationClassListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast unboxes a Long, so an extra stored as another type throws ClassCastException here.
    target.patient_id = (long) object;
  }
}
