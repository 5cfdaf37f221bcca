/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: the application-wide
 * failure handler (AbsHttpContext.getRequestFail()).
 */
package com.yaming.httpclient;

import android.app.Activity;

public interface RequestFail {
    void fail(boolean isFinish, Activity activity, int sign, String... content);
}
