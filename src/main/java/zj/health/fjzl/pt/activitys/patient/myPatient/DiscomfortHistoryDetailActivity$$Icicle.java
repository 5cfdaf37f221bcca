/*
 * Keeps DiscomfortHistoryDetailActivity's record id across recreation by writing it to a Bundle
 * under BASE_KEY plus "id" and reading it back. A null bundle leaves id untouched, and a bundle
 * without the key yields 0 from getLong.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class DiscomfortHistoryDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryDetailActivity$$Icicle.";

  private DiscomfortHistoryDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.id = bundle.getLong(BASE_KEY + "id");
  }
}
