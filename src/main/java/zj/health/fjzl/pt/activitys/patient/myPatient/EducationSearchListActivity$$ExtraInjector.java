/*
 * Copies the required "keyword" and "patient_id" values into EducationSearchListActivity. It
 * throws IllegalStateException at the first one that is missing, checking keyword first.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class EducationSearchListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "keyword");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'keyword' for field 'keyword' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.keyword = (java.lang.String) object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // patient_id must arrive as a Long, because the unboxing cast accepts no other numeric type.
    target.patient_id = (Long) object;
  }
}
