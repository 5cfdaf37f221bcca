/*
 * Saves and restores the activity's id, select_flag and position in a Bundle under keys that all
 * begin with BASE_KEY. This lets the selection mode and the target list survive activity
 * recreation.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.os.Bundle;

final class NoticeListDeleteUserActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.notice.NoticeListDeleteUserActivity$$Icicle.";

  private NoticeListDeleteUserActivity$$Icicle() {
  }

  public static void saveInstanceState(NoticeListDeleteUserActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "select_flag", target.select_flag);
    state.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(NoticeListDeleteUserActivity target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep their current values instead of being
    // zeroed.
    if (state == null) {
      return;
    }
    // Bundle getters return 0 for a missing key, so a bundle saved without these keys resets the
    // fields to 0.
    target.id = state.getLong(BASE_KEY + "id");
    target.select_flag = state.getInt(BASE_KEY + "select_flag");
    target.position = state.getInt(BASE_KEY + "position");
  }
}
