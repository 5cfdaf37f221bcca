/*
 * Writes the activity's auto_id and bah strings into a Bundle under BASE_KEY plus each field name,
 * and reads them back.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

final class PatientRecodeDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientRecodeDetailActivity$$Icicle.";

  private PatientRecodeDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientRecodeDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "auto_id", target.auto_id);
    state.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(PatientRecodeDetailActivity target, Bundle state) {
    // Null state returns early and leaves both fields as they are.
    if (state == null) {
      return;
    }
    // A missing key gives null for either field.
    target.auto_id =
    state.getString(BASE_KEY + "auto_id");
    target.bah =
    state.getString(BASE_KEY + "bah");
  }
}
