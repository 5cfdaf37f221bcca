/*
 * Copies five required string extras from a source into the detail activity's fields, in the order
 * bah, auto_id, examinaim, diagnistic, check_time, and throws IllegalStateException at the first
 * one that is absent.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJyDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJyDetailActivity target, Object source) {
    // One holder is reused for every lookup. Any null result counts as absent, and fields assigned
    // before a failure keep their values.
    Object value = null;

    value = finder.getExtra(source, "bah");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the extra holds something other than a String. The
    // same holds for each field below.
    target.bah = (String) value;

    value = finder.getExtra(source, "auto_id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'auto_id' for field 'auto_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.auto_id = (String) value;

    value = finder.getExtra(source, "examinaim");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'examinaim' for field 'examinaim' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.examinaim = (String) value;

    value = finder.getExtra(source, "diagnistic");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'diagnistic' for field 'diagnistic' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.diagnistic = (String) value;

    value = finder.getExtra(source, "check_time");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'check_time' for field 'check_time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.check_time = (String) value;
  }
}
