/*
 * Saves the activity's target, flag, voicetime and mediatime fields into a Bundle and restores
 * them from it. Each key is prefixed with this class's qualified name so it cannot clash with
 * other entries.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

final class NewsQuestionTalkActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity$$Icicle.";

  private NewsQuestionTalkActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "target", target.target);
    outState.putInt(BASE_KEY + "flag", target.flag);
    outState.putInt(BASE_KEY + "voicetime", target.voicetime);
    outState.putInt(BASE_KEY + "mediatime", target.mediatime);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity target, Bundle savedInstanceState) {
    // A null bundle means there is no saved state, so the fields keep the values they already
    // hold.
    if (savedInstanceState == null) return;
    target.target = savedInstanceState.getLong(BASE_KEY + "target");
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
    target.voicetime = savedInstanceState.getInt(BASE_KEY + "voicetime");
    target.mediatime = savedInstanceState.getInt(BASE_KEY + "mediatime");
  }
}
