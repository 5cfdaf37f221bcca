/*
 * Saves and restores a GroupMessageSendTask's msg_type in a Bundle, under a key prefixed with this
 * class's full name, so parse can still map a reply after state is restored.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.os.Bundle;

final class GroupMessageSendTask$$Icicle {
  private static final String BASE_KEY
      = "zj.health.fjzl.pt.activitys.contact.group.task.GroupMessageSendTask$$Icicle.";

  private GroupMessageSendTask$$Icicle() {
  }

  public static void saveInstanceState(GroupMessageSendTask target, Bundle outState) {
    outState.putString(BASE_KEY + "msg_type", target.msg_type);
  }

  public static void restoreInstanceState(GroupMessageSendTask target,
      Bundle savedInstanceState) {
    // With a null bundle msg_type is left as it is, and a bundle lacking the key restores null.
    if (savedInstanceState == null) {
      return;
    }
    target.msg_type = savedInstanceState.getString(BASE_KEY + "msg_type");
  }
}
