/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: one request to the
 * server. request() queues beforeRequest() on the UI thread, then sends the api name, the session, the
 * device, the app version and every add()ed parameter from a background thread, parses there, and
 * hands result() and finishRequest() to the UI thread.
 *
 * The answer is JSON. Unless the client is in changeMode it is an envelope
 * {"return_code": 0, "return_msg": "...", "return_params": {...}}: code 0 hands return_params to
 * parse(); any other code (or an HTTP status other than 200, with the body's return_msg if it has
 * one) fails the request: the request's
 * RequestToast, else the application's RequestFail, gets the code and the message, and
 * finishRequest() gets a Message whose what is that code and obj the message. In changeMode the
 * whole answer goes to parse().
 */
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;
import com.yaming.httpclient.client.HttpConstants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppHttpRequest<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final String NETWORK_ERROR = "网络连接失败，请稍后重试";
    static final String PARSE_ERROR = "数据解析失败";

    protected final Activity activity;
    protected final Context context;
    protected final RequestCallback<T> callback;
    private final Map<String, Object> params = new LinkedHashMap<String, Object>();
    protected final List<File> files = new ArrayList<File>();
    private String apiName = "";
    private RequestToast failToast;

    public AppHttpRequest(Activity activity, RequestCallback<T> callback) {
        this(activity, activity, callback);
    }

    AppHttpRequest(Context context, Activity activity, RequestCallback<T> callback) {
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /** Adds a parameter; the same key again replaces the value. */
    public void add(String key, Object value) {
        params.put(key, value);
    }

    public void setFailToast(RequestToast failToast) {
        this.failToast = failToast;
    }

    public void request() {
        send();
    }

    /** Paging fields of the page about to be sent; none here. */
    protected void putPaging(Map<String, String> fields) {
    }

    /** Called off the UI thread with a successful answer's payload, before parse(). */
    protected void onAnswer(JSONObject payload) {
    }

    private AbsHttpContext httpContext() {
        Context app = context.getApplicationContext();
        return app instanceof AbsHttpContext ? (AbsHttpContext) app : null;
    }

    protected final void send() {
        final HttpClient client = httpContext().getHttpClient();
        final String url = client.getUrl();
        final boolean changeMode = client.changeMode;
        // beforeRequest() runs from the UI thread's queue, after the caller's own step (e.g. a
        // screen's first resume), and before the parameters it may set are read.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.beforeRequest();
                final Map<String, String> fields = fields(client);
                final List<File> sent = new ArrayList<File>(files);
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        exchange(client, url, changeMode, fields, sent);
                    }
                });
            }
        });
    }

    private Map<String, String> fields(HttpClient client) {
        Map<String, String> fields = client.fields(apiName, httpContext().getSession());
        putPaging(fields);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                fields.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return fields;
    }

    private void exchange(HttpClient client, String url, boolean changeMode, Map<String, String> fields,
                          List<File> sent) {
        String text;
        try {
            text = client.post(url, fields, sent);
        } catch (HttpClient.HttpStatusException e) {
            failed(e.status, serverMessage(e.getMessage()));
            return;
        } catch (IOException e) {
            failed(-1, NETWORK_ERROR);
            return;
        }
        try {
            JSONObject answer = new JSONObject(text);
            JSONObject payload = answer;
            if (!changeMode) {
                int code = answer.optInt("return_code", -1);
                if (code != 0) {
                    failed(code, answer.optString("return_msg", NETWORK_ERROR));
                    return;
                }
                payload = answer.optJSONObject("return_params");
                if (payload == null) {
                    payload = new JSONObject();
                }
            }
            onAnswer(payload);
            final T t = callback.parse(payload);
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.result(t);
                    toast(callback.getSuccess());
                    Message msg = Message.obtain();
                    msg.what = HttpConstants.SUCCESS;
                    callback.finishRequest(msg);
                }
            });
        } catch (JSONException e) {
            failed(-1, PARSE_ERROR);
        } catch (Exception e) {
            failed(-1, e.getMessage() == null ? PARSE_ERROR : e.getMessage());
        }
    }

    /** The server's message in a failed answer's body ({"return_msg": ...}), else the network error. */
    private static String serverMessage(String text) {
        try {
            return new JSONObject(text).optString("return_msg", NETWORK_ERROR);
        } catch (JSONException e) {
            return NETWORK_ERROR;
        }
    }

    private void failed(final int code, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (failToast != null) {
                    failToast.show(activity, code, message);
                } else if (activity != null) {
                    RequestFail fail = httpContext().getRequestFail();
                    if (fail != null) {
                        fail.fail(false, activity, code, message);
                    }
                }
                toast(callback.getError());
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = message;
                callback.finishRequest(msg);
            }
        });
    }

    private void toast(int res) {
        if (res > 0) {
            Toast.makeText(context, res, Toast.LENGTH_SHORT).show();
        }
    }
}
