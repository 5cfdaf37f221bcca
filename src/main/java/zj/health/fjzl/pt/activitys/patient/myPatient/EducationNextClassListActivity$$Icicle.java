/*
 * Writes the activity's four extra-backed fields into a Bundle and reads them back under the same
 * prefixed keys. This lets the values survive when the activity is recreated.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationNextClassListActivity$$Icicle {
  /**
   * This prefix keeps the keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListActivity$$Icicle.";

  private EducationNextClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "is_next", target.is_next);
    state.putString(BASE_KEY + "name", target.name);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListActivity target, Bundle state) {
    // A null Bundle, as on a first launch, leaves the fields exactly as they already are.
    if (state == null) {
      return;
    }
    // getLong returns 0 and getString returns null for any key that was never saved.
    target.id = state.getLong(BASE_KEY + "id");
    target.is_next = state.getString(BASE_KEY + "is_next");
    target.name = state.getString(BASE_KEY + "name");
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
