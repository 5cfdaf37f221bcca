/*
 * Saves the task's msg_type into a Bundle under a class-specific key and reads it back, so parse
 * can still map replies after the task is restored.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.os.Bundle;

/**
 * Automatic save and restore for the SendSingleInstantMessageTask class.
 */
final class SendSingleInstantMessageTask$$Icicle {
  private SendSingleInstantMessageTask$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.task.SendSingleInstantMessageTask$$Icicle.";

  public static void saveInstanceState(SendSingleInstantMessageTask target, Bundle state) {
    state.putString(BASE_KEY + "msg_type", target.msg_type);
  }

  public static void restoreInstanceState(SendSingleInstantMessageTask target, Bundle state) {
    // A null Bundle means no saved state, so msg_type is left as it is.
    if (state == null) {
      return;
    }
    target.msg_type = state.getString(BASE_KEY + "msg_type");
  }
}
