/*
 * Stores ImageShowActivity's img_url in a state Bundle under a key prefixed by BASE_KEY and reads
 * it back. A null Bundle, as on a first launch, leaves the field unchanged.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

final class ImageShowActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.ImageShowActivity$$Icicle.";

  private ImageShowActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.ImageShowActivity target, Bundle state) {
    state.putString(BASE_KEY + "img_url", target.img_url);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.ImageShowActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.img_url = state.getString(BASE_KEY + "img_url");
  }
}
