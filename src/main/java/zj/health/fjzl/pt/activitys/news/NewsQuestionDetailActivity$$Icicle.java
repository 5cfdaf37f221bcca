/*
 * Keeps NewsQuestionDetailActivity.target in a Bundle under BASE_KEY plus "target" across the
 * activity being recreated.
 */
package zj.health.fjzl.pt.activitys.news;

final class NewsQuestionDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.news.NewsQuestionDetailActivity$$Icicle.";

  private NewsQuestionDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.news.NewsQuestionDetailActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "target", target.target);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.news.NewsQuestionDetailActivity target, android.os.Bundle state) {
    // A null bundle leaves target unchanged; a bundle lacking the key yields 0, since
    // Bundle.getLong defaults to 0.
    if (state == null) {
      return;
    }
    target.target = state.getLong(BASE_KEY + "target");
  }
}
