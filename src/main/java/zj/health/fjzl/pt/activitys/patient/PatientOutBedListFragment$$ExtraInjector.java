/*
 * Reads the required "name" extra into the fragment's name field and throws IllegalStateException
 * when it is absent; a non-String value fails at the cast.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientOutBedListFragment$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final PatientOutBedListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) object;
  }
}
