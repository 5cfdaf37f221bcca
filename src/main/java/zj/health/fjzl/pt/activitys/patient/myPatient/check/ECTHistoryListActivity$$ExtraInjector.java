/*
 * Pulls the required history and url extras from source into the target in that order. It throws
 * IllegalStateException on the first missing key, so an absent history fails before url is looked
 * up.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.check;

import com.f2prateek.dart.Dart;

public class ECTHistoryListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTHistoryListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "history");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'history' for field 'history' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Each extra is cast to String; a non-String value throws ClassCastException.
    target.history = (String) value;
    value = finder.getExtra(source, "url");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.url = (String) value;
  }
}
