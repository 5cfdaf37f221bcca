/*
 * Saves and restores the bah string and patient_id long of CheckHistoryMainActivity in a Bundle,
 * each under BASE_KEY plus the field name, so both survive the activity being recreated.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class CheckHistoryMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.CheckHistoryMainActivity$$Icicle.";

  private CheckHistoryMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.CheckHistoryMainActivity target, Bundle bundle) {
    bundle.putString(BASE_KEY + "bah", target.bah);
    bundle.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.CheckHistoryMainActivity target, Bundle bundle) {
    // A null bundle means there is no saved state, so both fields keep their current values.
    if (bundle == null) {
      return;
    }
    target.bah = bundle.getString(BASE_KEY + "bah");
    target.patient_id = bundle.getLong(BASE_KEY + "patient_id");
  }
}
