/*
 * Copies the two required extras, keyed "target" and "name", from the source through the Dart
 * finder into the activity's fields. It throws IllegalStateException as soon as either extra is
 * absent, so a screen opened without both never gets past injection.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsInstantMessagingTalkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsInstantMessagingTalkActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "target");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long is unboxed into the primitive field, so a value of another type under this key
    // raises ClassCastException.
    target.target = (long) (Long) object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) (String) object;
  }
}
