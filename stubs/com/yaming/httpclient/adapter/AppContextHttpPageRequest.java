/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: a paged request made
 * from a Context with no Activity (the sync service). Failures reach only finishRequest(), since
 * the application's RequestFail needs an Activity.
 */
package com.yaming.httpclient.adapter;

import android.content.Context;

import com.yaming.httpclient.RequestCallback;

public class AppContextHttpPageRequest<T> extends AppHttpPageRequest<T> {
    public AppContextHttpPageRequest(Context context, RequestCallback<T> callback) {
        super(context, null, callback);
    }
}
