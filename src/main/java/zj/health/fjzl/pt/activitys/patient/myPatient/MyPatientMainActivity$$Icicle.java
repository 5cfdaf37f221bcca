/*
 * Saves and restores the urls and mark fields of a MyPatientMainActivity through a Bundle,
 * prefixing each key with BASE_KEY so the keys cannot clash with other entries. Restoring from a
 * null Bundle, as on a first launch, leaves both fields untouched.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class MyPatientMainActivity$$Icicle {
  private MyPatientMainActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MyPatientMainActivity$$Icicle.";

  public static void saveInstanceState(MyPatientMainActivity target, Bundle outState) {
    outState.putStringArray(BASE_KEY + "urls", target.urls);
    outState.putString(BASE_KEY + "mark", target.mark);
  }

  public static void restoreInstanceState(MyPatientMainActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.urls = savedInstanceState.getStringArray(BASE_KEY + "urls");
    target.mark = savedInstanceState.getString(BASE_KEY + "mark");
  }
}
