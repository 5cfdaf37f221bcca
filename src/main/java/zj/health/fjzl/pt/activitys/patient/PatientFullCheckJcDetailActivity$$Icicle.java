/*
 * Saves the seven string fields of a PatientFullCheckJcDetailActivity into a Bundle and restores
 * them. saveInstanceState and restoreInstanceState build identical keys from BASE_KEY plus the
 * field name, so each value written by one is found by the other.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

/**
 * Saves the activity's fields to a {@link Bundle} and restores them from it.
 */
final class PatientFullCheckJcDetailActivity$$Icicle {
  private static final String BASE_KEY
      = "zj.health.fjzl.pt.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.";

  private PatientFullCheckJcDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJcDetailActivity target, Bundle outState) {
    // Keys follow the field names, not the extra keys. For example, the evidences text is stored
    // under BASE_KEY + reportsevidences_string.
    outState.putString(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "resultsexaminealias_string", target.resultsexaminealias_string);
    outState.putString(BASE_KEY + "studiesmodalities_string", target.studiesmodalities_string);
    outState.putString(BASE_KEY + "resultsbodiesalias_string", target.resultsbodiesalias_string);
    outState.putString(BASE_KEY + "reportsevidences_string", target.reportsevidences_string);
    outState.putString(BASE_KEY + "reportsconclusion_string", target.reportsconclusion_string);
    outState.putString(BASE_KEY + "approvedate_string", target.approvedate_string);
  }

  public static void restoreInstanceState(PatientFullCheckJcDetailActivity target,
                                          Bundle savedInstanceState) {
    // With no saved Bundle, the fields keep whatever values they already hold.
    if (savedInstanceState == null) {
      return;
    }
    // A key missing from the Bundle makes getString return null, and that null overwrites whatever
    // value the field held before.
    target.id = savedInstanceState.getString(BASE_KEY + "id");
    target.resultsexaminealias_string = savedInstanceState.getString(BASE_KEY + "resultsexaminealias_string");
    target.studiesmodalities_string = savedInstanceState.getString(BASE_KEY + "studiesmodalities_string");
    target.resultsbodiesalias_string = savedInstanceState.getString(BASE_KEY + "resultsbodiesalias_string");
    target.reportsevidences_string = savedInstanceState.getString(BASE_KEY + "reportsevidences_string");
    target.reportsconclusion_string = savedInstanceState.getString(BASE_KEY + "reportsconclusion_string");
    target.approvedate_string = savedInstanceState.getString(BASE_KEY + "approvedate_string");
  }
}
