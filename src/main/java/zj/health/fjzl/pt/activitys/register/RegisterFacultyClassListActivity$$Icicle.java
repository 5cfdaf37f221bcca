/*
 * Saves and restores the id, name and flag fields of RegisterFacultyClassListActivity in a Bundle,
 * each under BASE_KEY followed by the field name, so a recreated screen gets back the values it
 * was started with.
 */
package zj.health.fjzl.pt.activitys.register;

import android.os.Bundle;

final class RegisterFacultyClassListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.register.RegisterFacultyClassListActivity$$Icicle.";

  private RegisterFacultyClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterFacultyClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(RegisterFacultyClassListActivity target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their values.
    if(state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
