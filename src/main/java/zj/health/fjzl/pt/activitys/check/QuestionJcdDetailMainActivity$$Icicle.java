/*
 * Saves and restores QuestionJcdDetailMainActivity.id in a Bundle under BASE_KEY plus "id", a key
 * prefixed with this class's full name. restoreInstanceState returns early on a null bundle and
 * leaves id unchanged.
 */
package zj.health.fjzl.pt.activitys.check;

import android.os.Bundle;

final class QuestionJcdDetailMainActivity$$Icicle {
  private QuestionJcdDetailMainActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.check.QuestionJcdDetailMainActivity$$Icicle.";

  public static void saveInstanceState(QuestionJcdDetailMainActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(QuestionJcdDetailMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
  }
}
