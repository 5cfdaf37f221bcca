/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: a request's own failure
 * handler, used instead of the application's RequestFail when set.
 */
package com.yaming.httpclient;

import android.app.Activity;

public interface RequestToast {
    void show(Activity activity, int code, String... messages);
}
