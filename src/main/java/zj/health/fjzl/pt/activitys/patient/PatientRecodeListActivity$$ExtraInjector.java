/*
 * Copies the required his_zyxh and bah string extras from a source, found through a Dart finder,
 * into the matching fields of PatientRecodeListActivity.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

// Generated code. Do not modify!
public class PatientRecodeListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.patient.PatientRecodeListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "his_zyxh");
    // A missing key throws instead of leaving the field null. his_zyxh is assigned before bah is
    // checked, so it stays set if bah then fails.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'his_zyxh' for field 'his_zyxh' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the extra holds a non-String value.
    target.his_zyxh = (java.lang.String) object;
    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) object;
  }
}
