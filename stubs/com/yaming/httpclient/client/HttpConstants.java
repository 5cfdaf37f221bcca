/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: the client's constants.
 */
package com.yaming.httpclient.client;

public final class HttpConstants {
    /** The main API server; the app's tasks move the client to their own servers with updateDebug. */
    public static final String API_URL = "http://api.example/api/exec.htm";
    public static final int SUCCESS = 200;
    static boolean DEBUG;

    private HttpConstants() {
    }

    /** Logs each request and answer when true. */
    public static void debug(boolean debug) {
        DEBUG = debug;
    }
}
