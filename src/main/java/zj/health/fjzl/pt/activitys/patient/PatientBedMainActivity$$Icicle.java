/*
 * Saves the room_name and ward fields of a PatientBedMainActivity into a Bundle and reads them
 * back. Each key is BASE_KEY plus the field name, so the two entries cannot clash with other keys
 * in the same Bundle.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

/**
 * Saves the activity's fields to a {@link Bundle} and restores them from it.
 */
final class PatientBedMainActivity$$Icicle {
  private static final String BASE_KEY
      = "zj.health.fjzl.pt.activitys.patient.PatientBedMainActivity$$Icicle.";

  private PatientBedMainActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientBedMainActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "room_name", target.room_name);
    outState.putLong(BASE_KEY + "ward", target.ward);
  }

  public static void restoreInstanceState(PatientBedMainActivity target,
                                          Bundle savedInstanceState) {
    // A null Bundle, as on a first launch, leaves both fields with whatever they already hold.
    if (savedInstanceState == null) {
      return;
    }
    target.room_name = savedInstanceState.getString(BASE_KEY + "room_name");
    // getLong returns 0 when the key is absent, and that 0 is boxed into the Long field.
    target.ward = savedInstanceState.getLong(BASE_KEY + "ward");
  }
}
