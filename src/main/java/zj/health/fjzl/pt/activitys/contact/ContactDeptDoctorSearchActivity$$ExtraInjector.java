/*
 * Copies the required "flag" intent extra into the activity's flag field, throwing
 * IllegalStateException when the extra is absent.
 */
package zj.health.fjzl.pt.activitys.contact;

import com.f2prateek.dart.Dart;

public class ContactDeptDoctorSearchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ContactDeptDoctorSearchActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "flag");
    if (null == value) {
      throw new java.lang.IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra is cast to Integer and unboxed into the int field.
    target.flag = (java.lang.Integer) value;
  }
}
