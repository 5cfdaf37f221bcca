/*
 * Saves the activity's from value into a Bundle under a class-prefixed key and reads it back; a
 * null bundle leaves the field unchanged, and a bundle without the key yields 0.
 */
package zj.health.fjzl.pt.activitys.user;

import android.os.Bundle;

final class LoginActivity$$Icicle {
    private final static String BASE_KEY = "zj.health.fjzl.pt.activitys.user.LoginActivity$$Icicle.";


    private LoginActivity$$Icicle() {
    }

    public static void saveInstanceState(LoginActivity target, Bundle outState) {
        outState.putInt(BASE_KEY + "from", target.from);
    }

    public static void restoreInstanceState(LoginActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.from = savedInstanceState.getInt(BASE_KEY + "from");
    }
}
