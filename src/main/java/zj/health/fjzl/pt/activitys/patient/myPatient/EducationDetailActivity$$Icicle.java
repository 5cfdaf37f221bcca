/*
 * Saves and restores five fields of the detail activity in a Bundle under BASE_KEY-prefixed keys,
 * so they survive recreation: the four extras plus the loaded content.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

@SuppressWarnings("ALL")
final class EducationDetailActivity$$Icicle {
  private EducationDetailActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.EducationDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "is_next", target.is_next);
    // content is not an extra, so saving it here is what keeps the loaded text for create() after
    // recreation.
    state.putString(BASE_KEY + "content", target.content);
  }
  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationDetailActivity target, Bundle state) {
    // With no saved state, all five fields keep their current values.
    if (state == null) {
      return;
    }
    // Missing keys read back as 0 for the two longs and as null for the three strings.
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
    target.is_next = state.getString(BASE_KEY + "is_next");
    target.content = state.getString(BASE_KEY + "content");
  }
}
