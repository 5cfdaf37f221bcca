/*
 * Reads three required string extras from source into the target in order: url, listurl, then
 * hisurl. It throws IllegalStateException naming the first key it finds missing.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.check;

import com.f2prateek.dart.Dart;

public class ECTLookActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTLookActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "url");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.url = (String) value;
    value = finder.getExtra(source, "listurl");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'listurl' for field 'listurl' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.listurl = (String) value;
    value = finder.getExtra(source, "hisurl");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'hisurl' for field 'hisurl' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Each value is cast to String, so an extra of another type throws ClassCastException.
    target.hisurl = (String) value;
  }
}
