/*
 * Saves six GroupMessageActivity fields into a Bundle and reads them back, so the group id,
 * position, type, name and both recording counters survive the activity being recreated.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.os.Bundle;

// Generated code from Icicle. Do not modify!
final class GroupMessageActivity$$Icicle {
  private GroupMessageActivity$$Icicle() {
  }

  /**
   * Every key starts with the class name, which keeps these entries apart from other keys in the
   * same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity target, android.os.Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "position", target.position);
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putInt(BASE_KEY + "voicetime", target.voicetime);
    outState.putInt(BASE_KEY + "mediatime", target.mediatime);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity target, android.os.Bundle savedInstanceState) {
    // A null Bundle means a fresh start, so the fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }
    // A missing key yields 0 for the numbers and null for name, which are the defaults of Bundle's
    // getters.
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.voicetime = savedInstanceState.getInt(BASE_KEY + "voicetime");
    target.mediatime = savedInstanceState.getInt(BASE_KEY + "mediatime");
  }
}
