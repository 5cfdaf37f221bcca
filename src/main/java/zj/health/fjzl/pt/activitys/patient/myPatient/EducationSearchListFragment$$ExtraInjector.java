/*
 * Copies the required "keyword" and "patient_id" extras, looked up through the given Dart.Finder,
 * into the fragment's fields. It throws IllegalStateException at the first one that is absent, and
 * keyword is checked first.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationSearchListFragment$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "keyword");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'keyword' for field 'keyword' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.keyword = (String)object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long cast unboxes into the primitive field, so a value of another type throws
    // ClassCastException here.
    target.patient_id = (Long)object;
  }
}
