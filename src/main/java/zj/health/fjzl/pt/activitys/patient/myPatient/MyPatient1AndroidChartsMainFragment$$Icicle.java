/*
 * Copies the chart fragment's screen height and width into a Bundle and back, each under BASE_KEY
 * plus the field name, so saving and restoring must use matching keys.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class MyPatient1AndroidChartsMainFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment$$Icicle.";

  private MyPatient1AndroidChartsMainFragment$$Icicle() {
  }

  public static void saveInstanceState(MyPatient1AndroidChartsMainFragment target, Bundle state) {
    state.putInt(BASE_KEY + "height", target.height);
    state.putInt(BASE_KEY + "width", target.width);
  }

  public static void restoreInstanceState(MyPatient1AndroidChartsMainFragment target, Bundle state) {
    // A null bundle means nothing was saved, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.height = state.getInt(BASE_KEY + "height");
    target.width = state.getInt(BASE_KEY + "width");
  }
}
