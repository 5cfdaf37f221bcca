/*
 * Reads the required 'patient_id' extra through the Dart finder into a
 * MedicationHistoryListActivity. A missing extra throws IllegalStateException, and the value must
 * be a Long to be unboxed into the long field.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicationHistoryListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.MedicationHistoryListActivity target, Object source) {

    Object object;

    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patient_id = (java.lang.Long)object;
  }
}
