/*
 * Saves and restores the fragment's patient_id, delete_id and poistion fields in a Bundle, each
 * under BASE_KEY followed by the field name, so the long-pressed selection survives recreation.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationClassListFragment$$Icicle {
  /**
   * The prefix keeps these keys apart from other entries in the same Bundle; for example delete_id
   * is stored under BASE_KEY + "delete_id".
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationClassListFragment$$Icicle.";

  private MyEducationClassListFragment$$Icicle() {
  }

  public static void saveInstanceState(MyEducationClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putLong(BASE_KEY + "delete_id", target.delete_id);
    state.putInt(BASE_KEY + "poistion", target.poistion);
  }

  public static void restoreInstanceState(MyEducationClassListFragment target, Bundle state) {
    // A null Bundle means a first start, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
    target.delete_id = state.getLong(BASE_KEY + "delete_id");
    target.poistion = state.getInt(BASE_KEY + "poistion");
  }
}
