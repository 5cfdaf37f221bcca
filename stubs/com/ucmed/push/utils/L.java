/*
 * Stand-in for the push library's log helper com.ucmed.push.utils.L: writes to android.util.Log.
 */
package com.ucmed.push.utils;

import android.util.Log;

public final class L {
    private L() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** Logs String.format(format, args) at info level. */
    public static void fi(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
