/*
 * Reads the 'bah' and 'patient_id' extras from the source through the Dart finder into a
 * MedicalHistoryMainActivity's fields, and throws IllegalStateException when either one is absent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicalHistoryMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryMainActivity target, Object source) {

    Object object;

    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String)object;

    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be stored as a Long, because it is cast to Long and unboxed into the long
    // field; any other boxed type fails the cast.
    target.patient_id = (java.lang.Long)object;
  }
}
