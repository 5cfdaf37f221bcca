/*
 * Saves the activity's question id into a Bundle under a BASE_KEY-prefixed key and reads it back,
 * so the id survives recreation of the activity.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.os.Bundle;

final class AskOnlineDoctorQuestionAnswerActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity$$Icicle.";

  private AskOnlineDoctorQuestionAnswerActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity target, Bundle savedInstanceState) {
    // A null bundle, as on a first launch, leaves id unchanged. A bundle without the key reads as
    // 0.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
  }
}
