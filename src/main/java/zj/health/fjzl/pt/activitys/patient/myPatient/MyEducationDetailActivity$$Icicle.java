/*
 * Stores the detail activity's patient_id, id, name and content in a Bundle, each under BASE_KEY
 * plus the field name, and reads them back the same way, so the screen keeps its item after
 * recreation.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.";

  private MyEducationDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(MyEducationDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "content", target.content);
  }

  public static void restoreInstanceState(MyEducationDetailActivity target, Bundle state) {
    // On first creation the Bundle is null, so the injected extras are left as they are.
    if (state == null) {
      return;
    }
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
    target.content = state.getString(BASE_KEY + "content");
  }
}
