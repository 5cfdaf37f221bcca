/*
 * Saves and restores DoctorQuestionDetailTask's id in a Bundle under a key prefixed with this
 * helper's full class name.
 */
package zj.health.fjzl.pt.activitys.askonline.task;

import android.os.Bundle;

/**
 * Helper class to instance save/restore for DoctorQuestionDetailTask without using reflection.
 */
final class DoctorQuestionDetailTask$$Icicle {

    private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.askonline.task.DoctorQuestionDetailTask$$Icicle.";

    private DoctorQuestionDetailTask$$Icicle() {
    }

    public static void saveInstanceState(DoctorQuestionDetailTask target, Bundle outState) {
        outState.putLong(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(DoctorQuestionDetailTask target, Bundle savedInstanceState) {
        // A null bundle leaves id unchanged; a bundle without the key yields 0 from getLong.
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getLong(BASE_KEY + "id");
    }
}
