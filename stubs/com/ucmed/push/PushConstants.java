/*
 * Stand-in for the push library's com.ucmed.push.PushConstants. The push service is a remote
 * server that cannot be had here; this keeps only the debug switch the app reads.
 */
package com.ucmed.push;

public final class PushConstants {
    /** True after test(true): the app's push receiver then logs what it receives. */
    public static boolean DEBUG;

    private PushConstants() {
    }

    public static void test(boolean test) {
        DEBUG = test;
    }
}
