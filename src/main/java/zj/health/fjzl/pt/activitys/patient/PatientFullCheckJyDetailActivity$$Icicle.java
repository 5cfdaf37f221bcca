/*
 * Writes the detail activity's five string fields into a Bundle and reads them back, each under
 * BASE_KEY plus the field name. The save and restore methods must use identical keys for the
 * values to round-trip.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

final class PatientFullCheckJyDetailActivity$$Icicle {
  /**
   * Prefixing every key with the class name keeps these entries apart from other keys in the same
   * Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.";

  private PatientFullCheckJyDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJyDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.bah);
    state.putString(BASE_KEY + "auto_id", target.auto_id);
    state.putString(BASE_KEY + "examinaim", target.examinaim);
    state.putString(BASE_KEY + "diagnistic", target.diagnistic);
    state.putString(BASE_KEY + "check_time", target.check_time);
  }

  public static void restoreInstanceState(PatientFullCheckJyDetailActivity target, Bundle state) {
    // A null state leaves every field as it was, including values already set from extras.
    if (state == null) {
      return;
    }
    // In a non-null Bundle without this key, getString returns null and overwrites the field.
    target.bah = state.getString(BASE_KEY + "bah");
    target.auto_id = state.getString(BASE_KEY + "auto_id");
    target.examinaim = state.getString(BASE_KEY + "examinaim");
    target.diagnistic = state.getString(BASE_KEY + "diagnistic");
    target.check_time = state.getString(BASE_KEY + "check_time");
  }
}
