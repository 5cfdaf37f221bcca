/*
 * Writes ten of AppiontmentBedInfoActivity's fields into a Bundle and reads them back, each under
 * a key made of BASE_KEY plus the field name. saveInstanceState and restoreInstanceState must use
 * the same key strings and the same put and get types for a field to survive a round trip.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class AppiontmentBedInfoActivity$$Icicle {
  private AppiontmentBedInfoActivity$$Icicle() {
  }

  /**
   * Prefixing every key with the full class path keeps these entries apart from any other keys
   * stored in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.AppiontmentBedInfoActivity$$Icicle.";

  public static void saveInstanceState(AppiontmentBedInfoActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putLong(BASE_KEY + "age", target.age);
    outState.putString(BASE_KEY + "sex", target.sex);
    outState.putString(BASE_KEY + "treate_card", target.treate_card);
    outState.putString(BASE_KEY + "id_card", target.id_card);
    outState.putString(BASE_KEY + "degree", target.degree);
    outState.putLong(BASE_KEY + "faculty_id", target.faculty_id);
    outState.putLong(BASE_KEY + "mark_faculty_id", target.mark_faculty_id);
    outState.putLong(BASE_KEY + "medical_group_id", target.medical_group_id);
    outState.putString(BASE_KEY + "bed_type", target.bed_type);
  }

  public static void restoreInstanceState(AppiontmentBedInfoActivity target, Bundle savedInstanceState) {
    // A null bundle means there is no saved state, so every field keeps the value it already
    // holds, including values set from intent extras.
    if (savedInstanceState == null) {
      return;
    }
    // For a key the Bundle lacks, getString yields null and getLong yields 0, so even a partly
    // filled Bundle overwrites every listed field.
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.age = savedInstanceState.getLong(BASE_KEY + "age");
    target.sex = savedInstanceState.getString(BASE_KEY + "sex");
    target.treate_card = savedInstanceState.getString(BASE_KEY + "treate_card");
    target.id_card = savedInstanceState.getString(BASE_KEY + "id_card");
    target.degree = savedInstanceState.getString(BASE_KEY + "degree");
    target.faculty_id = savedInstanceState.getLong(BASE_KEY + "faculty_id");
    target.mark_faculty_id = savedInstanceState.getLong(BASE_KEY + "mark_faculty_id");
    target.medical_group_id = savedInstanceState.getLong(BASE_KEY + "medical_group_id");
    target.bed_type = savedInstanceState.getString(BASE_KEY + "bed_type");
  }
}
