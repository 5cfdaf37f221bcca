package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

/**
 * Field injector for {@link zj.health.fjzl.pt.activitys.patient.ImageShowActivity} extras.
 * P.S. It is automatically generated. Don't change it
 */
public class ImageShowActivity$$ExtraInjector {
  /**
   * img_url is required. A missing or null value throws IllegalStateException, and a non-String
   * value throws ClassCastException.
   */
  public static void inject(Dart.Finder finder, zj.health.fjzl.pt.activitys.patient.ImageShowActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "img_url");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'img_url' for field 'img_url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.img_url = (String) value;
  }
}
