/*
 * Persists the fragment's search query under a BASE_KEY-prefixed key and restores it on
 * recreation, skipping the restore when the bundle is null.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientCheckItemSearchListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListFragment$$Icicle.";

  private PatientCheckItemSearchListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListFragment target, Bundle state) {
    state.putString(BASE_KEY + "search", target.search);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // getString returns null when the key is absent, so the restored query can be null.
    target.search = state.getString(BASE_KEY + "search");
  }
}
