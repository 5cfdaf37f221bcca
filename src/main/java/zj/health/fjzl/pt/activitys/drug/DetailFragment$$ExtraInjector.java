/*
 * Copies the required "id" extra from the source into DetailFragment.id, throwing
 * IllegalStateException when it is absent instead of leaving the field at its default value.
 */
package zj.health.fjzl.pt.activitys.drug;

import com.f2prateek.dart.Dart;

public class DetailFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.fjzl.pt.activitys.drug.DetailFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.Long) object;
  }
}
