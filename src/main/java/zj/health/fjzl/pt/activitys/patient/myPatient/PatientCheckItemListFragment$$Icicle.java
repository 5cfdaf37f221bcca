/*
 * Saves the fragment's code and body_id under BASE_KEY-prefixed keys and restores them on
 * recreation, so both values survive. Restore does nothing on a null bundle, as on a first launch.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientCheckItemListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListFragment$$Icicle.";

  private PatientCheckItemListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "code", target.code);
    state.putLong(BASE_KEY + "body_id", target.body_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // Bundle.getLong returns 0 for a missing key, so a bundle saved without these entries sets
    // both fields to 0.
    target.code = state.getLong(BASE_KEY + "code");
    target.body_id = state.getLong(BASE_KEY + "body_id");
  }
}
