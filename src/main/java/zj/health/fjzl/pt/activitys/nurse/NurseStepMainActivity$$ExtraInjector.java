/*
 * Copies the two required String extras, url and illness_name, from the source into
 * NurseStepMainActivity fields. It throws IllegalStateException when either is missing; url is
 * checked first, so when both are absent only url is reported.
 */
package zj.health.fjzl.pt.activitys.nurse;

import com.f2prateek.dart.Dart;

/**
 * Field injector for {@link zj.health.fjzl.pt.activitys.nurse.NurseStepMainActivity} extras.
 * P.S. It is automatically generated. Don't change it
 */
public class NurseStepMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.nurse.NurseStepMainActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "url");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // A non-String extra under this key makes this cast throw ClassCastException.
    target.url = (String) value;
    value = finder.getExtra(source, "illness_name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'illness_name' for field 'illness_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.illness_name = (String) value;
  }
}
