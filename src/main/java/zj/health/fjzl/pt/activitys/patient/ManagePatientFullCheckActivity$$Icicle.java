/*
 * Writes ManagePatientFullCheckActivity's bah to a state Bundle under a BASE_KEY-prefixed key and
 * reads it back, so fragments built from bah after a restore get the same value. A null Bundle
 * leaves bah unchanged.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

final class ManagePatientFullCheckActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.ManagePatientFullCheckActivity$$Icicle.";

  private ManagePatientFullCheckActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.ManagePatientFullCheckActivity target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.ManagePatientFullCheckActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.bah = state.getString(BASE_KEY + "bah");
  }
}
