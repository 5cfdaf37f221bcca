/*
 * Saves and restores SettingMyPatientActivity's id and name in a Bundle under keys prefixed with
 * the full class name, so the chosen entry can be carried across activity recreation.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.os.Bundle;

final class SettingMyPatientActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.setting.SettingMyPatientActivity$$Icicle.";

  private SettingMyPatientActivity$$Icicle() {
  }

  public static void saveInstanceState(SettingMyPatientActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(SettingMyPatientActivity target,
      Bundle savedInstanceState) {
    // A null bundle means nothing to restore, so the fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
  }
}
