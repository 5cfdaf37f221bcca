/*
 * Saves and restores a GroupMessageDetailTask's target_id in a Bundle, under a key prefixed with
 * this class's full name, so the id lasts across instance-state loss.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.os.Bundle;

final class GroupMessageDetailTask$$Icicle {
  private static final String BASE_KEY
      = "zj.health.fjzl.pt.activitys.contact.group.task.GroupMessageDetailTask$$Icicle.";

  private GroupMessageDetailTask$$Icicle() {
  }

  public static void saveInstanceState(GroupMessageDetailTask target, Bundle outState) {
    outState.putLong(BASE_KEY + "target_id", target.target_id);
  }

  public static void restoreInstanceState(GroupMessageDetailTask target,
      Bundle savedInstanceState) {
    // A null bundle means nothing was saved, so target_id keeps its value. A missing key would
    // restore 0.
    if (savedInstanceState == null) {
      return;
    }
    target.target_id = savedInstanceState.getLong(BASE_KEY + "target_id");
  }
}
