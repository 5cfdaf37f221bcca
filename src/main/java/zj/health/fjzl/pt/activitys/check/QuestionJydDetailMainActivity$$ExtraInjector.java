/*
 * Copies the required "id" extra from the source into the activity's id field. If the finder
 * returns null, it throws IllegalStateException, so the activity never goes on without an id.
 */
package zj.health.fjzl.pt.activitys.check;

import com.f2prateek.dart.Dart;

public class QuestionJydDetailMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity target, Object source) {
    Object value;

    value = finder.getExtra(source, "id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.String) value;
  }
}
