/*
 * Saves and restores four activity fields (target, name, voicetime and mediatime) in a Bundle.
 * Both methods build their keys from one shared prefix, so any key string changed in one must be
 * changed in the other.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

@SuppressWarnings("unchecked")
final class NewsInstantMessagingTalkActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from any other entries in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity$$Icicle.";

  private NewsInstantMessagingTalkActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity target, android.os.Bundle outState) {
    outState.putLong(BASE_KEY + "target", target.target);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putInt(BASE_KEY + "voicetime", target.voicetime);
    outState.putInt(BASE_KEY + "mediatime", target.mediatime);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity target, android.os.Bundle savedInstanceState) {
    // A null Bundle means there is nothing to restore, so every field keeps the value it already
    // holds.
    if (savedInstanceState == null) {
      return;
    }
    // A missing key reads back as 0 for the numbers and null for name.
    target.target = savedInstanceState.getLong(BASE_KEY + "target");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.voicetime = savedInstanceState.getInt(BASE_KEY + "voicetime");
    target.mediatime = savedInstanceState.getInt(BASE_KEY + "mediatime");
  }
}
