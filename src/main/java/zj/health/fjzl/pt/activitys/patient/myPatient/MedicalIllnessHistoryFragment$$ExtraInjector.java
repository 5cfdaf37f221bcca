/*
 * Reads the required 'bah' extra through the Dart finder into a MedicalIllnessHistoryFragment's
 * bah field. It throws IllegalStateException if the extra is absent, and ClassCastException if the
 * value is not a String.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicalIllnessHistoryFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.MedicalIllnessHistoryFragment target, Object source) {

    Object object;

    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String)object;
  }
}
