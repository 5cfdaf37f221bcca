package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

/**
 * Field injector for {@link zj.health.fjzl.pt.activitys.patient.ManagePatientFullCheckActivity} extras.
 * P.S. It is automatically generated. Don't change it
 */
public class ManagePatientFullCheckActivity$$ExtraInjector {
  /**
   * bah is required. A missing or null value throws IllegalStateException, and a non-String value
   * throws ClassCastException.
   */
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.patient.ManagePatientFullCheckActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bah");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String) value;
  }
}
