/*
 * Reads the required auto_id and bah extras into the activity's fields in that order. A missing
 * extra throws IllegalStateException naming its key, so a missing auto_id stops before bah is
 * read. Both values are cast to String.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientRecodeDetailActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final PatientRecodeDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "auto_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'auto_id' for field 'auto_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.auto_id = (String) object;
    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String) object;
  }
}
