/*
 * Writes the id, select_flag and position fields of NoticeListAddUserActivity into a Bundle and
 * reads them back, so that they survive the activity being re-created.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.os.Bundle;

final class NoticeListAddUserActivity$$Icicle {

  private NoticeListAddUserActivity$$Icicle() {
  }

  /**
   * Each key is this prefix plus the field name, which keeps the entries apart from other keys in
   * the same bundle.
   */
  private static final String BASE_KEY
      = "zj.health.fjzl.pt.activitys.contact.notice.NoticeListAddUserActivity$$Icicle.";

  public static void saveInstanceState(NoticeListAddUserActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "select_flag", target.select_flag);
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(NoticeListAddUserActivity target,
      Bundle savedInstanceState) {
    // A null bundle, as on a first launch, leaves all three fields unchanged.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.select_flag = savedInstanceState.getInt(BASE_KEY + "select_flag");
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
  }
}
