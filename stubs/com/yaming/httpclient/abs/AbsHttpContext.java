/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: the Application that
 * hands the requests their client, session and failure handler.
 */
package com.yaming.httpclient.abs;

import android.app.Application;

import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.client.HttpClient;

public abstract class AbsHttpContext extends Application {
    public abstract HttpClient getHttpClient();

    public abstract String getSession();

    public abstract RequestFail getRequestFail();
}
