/*
 * Writes the activity's name, id and position into a Bundle and reads them back after recreation,
 * so the screen keeps its list identity across configuration changes.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.os.Bundle;

final class NoticeListUserActivity$$Icicle {
  private final static java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.notice.NoticeListUserActivity$$Icicle.";

  private NoticeListUserActivity$$Icicle() {
  }

  public static void saveInstanceState(final NoticeListUserActivity target,
      final android.os.Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(final NoticeListUserActivity target,
      final android.os.Bundle savedInstanceState) {
    // A null bundle means a fresh start, so the fields keep whatever values they already had.
    if (savedInstanceState != null) {
      target.name = savedInstanceState.getString(BASE_KEY + "name");
      target.id = savedInstanceState.getLong(BASE_KEY + "id");
      target.position = savedInstanceState.getInt(BASE_KEY + "position");
    }
  }
}
