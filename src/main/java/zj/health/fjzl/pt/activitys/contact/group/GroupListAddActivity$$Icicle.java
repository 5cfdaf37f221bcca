/*
 * Keeps GroupListAddActivity's select_flag across recreation by writing it to a Bundle under a
 * class-prefixed key and reading it back. Restore returns early on a null Bundle.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.os.Bundle;

final class GroupListAddActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.group.GroupListAddActivity$$Icicle.";

  private GroupListAddActivity$$Icicle() {
  }

  public static void saveInstanceState(GroupListAddActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "select_flag", target.select_flag);
  }

  public static void restoreInstanceState(GroupListAddActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.select_flag = savedInstanceState.getInt(BASE_KEY + "select_flag");
  }
}
