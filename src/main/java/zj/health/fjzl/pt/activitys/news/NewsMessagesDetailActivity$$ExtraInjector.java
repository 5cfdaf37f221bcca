/*
 * Copies three required intent extras into a NewsMessagesDetailActivity: the values under "id" and
 * "target" become its long fields, and the one under "ss_name" becomes accect_name. Each lookup
 * goes through the Dart finder against the given source, and a missing extra stops injection with
 * an IllegalStateException, leaving earlier fields already set.
 */
package zj.health.fjzl.pt.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsMessagesDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsMessagesDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a boxed Long; it is unboxed into the long field, so an extra of another
    // type fails the cast.
    target.id = (Long)(Long) object;
    object = finder.getExtra(source, "target");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.target = (Long)(Long) object;
    // The key "ss_name" feeds the field accect_name; the list screen puts item.accept_names under
    // this key.
    object = finder.getExtra(source, "ss_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ss_name' for field 'accect_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.accect_name = (String)(String) object;
  }
}
