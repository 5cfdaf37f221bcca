/*
 * Saves and restores the id and msg_type fields of a SendMessageTask in an Android Bundle, keying
 * each under BASE_KEY plus the field name. It reads and writes those package-private fields
 * directly, so it must stay in the same package as SendMessageTask.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.os.Bundle;

final class SendMessageTask$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.news.task.SendMessageTask$$Icicle.";

  private SendMessageTask$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.task.SendMessageTask target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "msg_type", target.msg_type);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.task.SendMessageTask target, Bundle savedInstanceState) {
    // A null bundle leaves both fields untouched. For keys that were never saved, getLong yields 0
    // and getString yields null.
    if (savedInstanceState == null) return;
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.msg_type = savedInstanceState.getString(BASE_KEY + "msg_type");
  }
}
