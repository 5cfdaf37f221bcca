/*
 * Copies the required "id" extra from source into QuestionJcdDetailMainActivity.id through the
 * Dart finder, casting it to String, and throws IllegalStateException when the extra is absent.
 */
package zj.health.fjzl.pt.activitys.check;

import com.f2prateek.dart.Dart;

public class QuestionJcdDetailMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, QuestionJcdDetailMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.String) object;
  }
}
