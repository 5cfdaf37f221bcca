/*
 * Saves the activity's user_name into a Bundle under a key prefixed with this class's name, and
 * reads it back; restoring from a null bundle leaves the field as it is.
 */
package zj.health.fjzl.pt.activitys.user;

import android.os.Bundle;

final class ForgotPassActivity$$Icicle {
    private final static String BASE_KEY = "zj.health.fjzl.pt.activitys.user.ForgotPassActivity$$Icicle.";


    private ForgotPassActivity$$Icicle() {
    }

    public static void saveInstanceState(ForgotPassActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "user_name", target.user_name);
    }

    public static void restoreInstanceState(ForgotPassActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.user_name = savedInstanceState.getString(BASE_KEY + "user_name");
    }
}
