/*
 * Reads the required "target" extra into target.target, unboxing it from Long; a missing extra
 * throws IllegalStateException, so the activity cannot be set up without it.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsQuestionDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final NewsQuestionDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "target");
    if (object != null) {
      target.target = (java.lang.Long) object;
    } else {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
