/*
 * Saves and restores NewsNoticeListActivity.type in a Bundle under BASE_KEY plus "type", so a
 * pending type value outlives the activity being recreated.
 */
package zj.health.fjzl.pt.activitys.news;

final class NewsNoticeListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.NewsNoticeListActivity$$Icicle.";

  private NewsNoticeListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.NewsNoticeListActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.NewsNoticeListActivity target, android.os.Bundle state) {
    // A null bundle leaves type unchanged; a bundle that lacks the key sets it to null.
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
  }
}
