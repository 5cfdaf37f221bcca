/*
 * Saves DiscomfortHistoryListFragment's patient_id into a Bundle under BASE_KEY plus "patient_id"
 * and restores it later. A null bundle, as on first creation, leaves the field as it was, and a
 * missing key restores 0.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class DiscomfortHistoryListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryListFragment$$Icicle.";

  private DiscomfortHistoryListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryListFragment target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryListFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.patient_id = bundle.getLong(BASE_KEY + "patient_id");
  }
}
