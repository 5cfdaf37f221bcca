/*
 * Stores DiscomfortHistoryListActivity's patient_id in a Bundle under BASE_KEY plus "patient_id"
 * and reads it back on recreation. restore returns at once for a null bundle, and getLong gives 0
 * if the key is absent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class DiscomfortHistoryListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryListActivity$$Icicle.";

  private DiscomfortHistoryListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryListActivity target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryListActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.patient_id = bundle.getLong(BASE_KEY + "patient_id");
  }
}
