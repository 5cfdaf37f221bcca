/*
 * Saves and restores the search activity's keyword and patient_id under class-prefixed Bundle
 * keys. A null state changes nothing.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationSearchListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListActivity$$Icicle.";

  private EducationSearchListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListActivity target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // After restore, keyword holds the last text set by search, not the keyword the activity was
    // launched with.
    target.keyword = state.getString(BASE_KEY + "keyword");
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
