/*
 * Copies the activity's id, name and flag into a Bundle and back, each under BASE_KEY plus the
 * field name, so a save followed by a restore on the same Bundle round-trips all three values.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class RegisterNextFacultyClassListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.RegisterNextFacultyClassListActivity$$Icicle.";

  private RegisterNextFacultyClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterNextFacultyClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  /**
   * A null Bundle returns early and leaves the target's current field values in place.
   */
  public static void restoreInstanceState(RegisterNextFacultyClassListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
