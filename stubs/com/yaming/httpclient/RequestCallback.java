/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient, which no registry serves:
 * the callback of one request, written from its callers in the app.
 */
package com.yaming.httpclient;

import android.os.Message;

import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

public interface RequestCallback<T> {
    /** Runs off the UI thread on the answer (the payload, or the whole answer in changeMode). */
    T parse(JSONObject json) throws AppPaserException;

    /** Runs on the UI thread with what parse() returned. */
    void result(T t);

    /** Runs on the UI thread before the parameters are sent. */
    void beforeRequest();

    /** Runs on the UI thread last: what == 200 on success, else the error code with the message in obj. */
    void finishRequest(Message msg);

    /** A string resource toasted on success, or 0/-1 for none. */
    int getSuccess();

    /** A string resource toasted on failure, or 0/-1 for none. */
    int getError();
}
