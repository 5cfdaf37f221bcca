/*
 * Reads the required "id" extra from a source through a Dart finder into the activity's id field.
 * A missing extra throws IllegalStateException, and a value that is not a Long fails the cast.
 */
package zj.health.fjzl.pt.activitys.askonline;

import com.f2prateek.dart.Dart;

public class AskOnlineDoctorQuestionAnswerActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.Long) value;
  }
}
