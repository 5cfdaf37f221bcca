/*
 * Copies the three required string extras bah, leave_time and phone from the given source into the
 * matching fields of the follow-up settings screen, in that order. It stops with an
 * IllegalStateException at the first key whose extra comes back null, so fields after that key are
 * left unassigned.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

/**
 * Generated code from Dart! Do not modify!
 */
public class SuifangSettingActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity target, Object source) {
    Object extra;

    // A present extra with a non-String value fails at the cast below with a ClassCastException,
    // not at this null check.
    extra = finder.getExtra(source, "bah");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) extra;

    extra = finder.getExtra(source, "leave_time");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'leave_time' for field 'leave_time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.leave_time = (java.lang.String) extra;

    extra = finder.getExtra(source, "phone");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'phone' for field 'phone' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The screen's submit step sends this phone value, together with bah and leave_time,
    // unchanged.
    target.phone = (java.lang.String) extra;

  }
}
