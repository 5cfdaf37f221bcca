/*
 * Saves and restores the activity's id in a Bundle under a key that starts with BASE_KEY, so the
 * value survives the activity being recreated. Restoring does nothing when there is no saved
 * state.
 */
package zj.health.fjzl.pt.activitys.check;

import android.os.Bundle;

/** Data binding for {@link zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity}. */
final class QuestionJydDetailMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity$$Icicle.";

  private QuestionJydDetailMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity object, Bundle outState) {
    outState.putString(BASE_KEY + "id", object.id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity object, Bundle savedInstanceState) {
    // A null bundle means there is no earlier state, so whatever id the object already holds is
    // kept.
    if (savedInstanceState == null) {
      return;
    }
    object.id = savedInstanceState.getString(BASE_KEY + "id");
  }
}
