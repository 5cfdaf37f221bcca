/*
 * Saves and restores the same four string fields of RegisterResultActivity in a Bundle. Each key
 * is the field name appended to BASE_KEY.
 */
package zj.health.fjzl.pt.activitys.register;

import android.os.Bundle;

final class RegisterResultActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.register.RegisterResultActivity$$Icicle.";

  private RegisterResultActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.register.RegisterResultActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "card", target.card);
    state.putString(BASE_KEY + "date", target.date);
    state.putString(BASE_KEY + "time", target.time);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.register.RegisterResultActivity target, Bundle state) {
    // Android passes a null Bundle on a fresh start; returning here leaves the fields as they
    // were. A Bundle that lacks a key yields null for that field.
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.card = state.getString(BASE_KEY + "card");
    target.date = state.getString(BASE_KEY + "date");
    target.time = state.getString(BASE_KEY + "time");
  }
}
