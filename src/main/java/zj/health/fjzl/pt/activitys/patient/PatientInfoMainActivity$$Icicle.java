/*
 * Saves the activity's model, flag and voicetime fields into a Bundle, and reads them back, under
 * keys prefixed with this class's full name so they cannot clash with other entries in the same
 * Bundle. On a null Bundle, as on a first launch, restore returns without touching any field.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;

final class PatientInfoMainActivity$$Icicle {
  private PatientInfoMainActivity$$Icicle() {
    // This constructor is private so this class can't be instantiated.
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientInfoMainActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.PatientInfoMainActivity target, Bundle outState) {
    outState.putSerializable(BASE_KEY + "model", target.model);
    outState.putInt(BASE_KEY + "flag", target.flag);
    outState.putInt(BASE_KEY + "voicetime", target.voicetime);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.PatientInfoMainActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.model = (PatientBedModel) savedInstanceState.getSerializable(BASE_KEY + "model");
    // getInt returns 0 when the key is absent, so a Bundle saved without these keys restores flag
    // and voicetime as 0.
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
    target.voicetime = savedInstanceState.getInt(BASE_KEY + "voicetime");
  }
}
