/*
 * Replacement for the in-house update library class com.yaming.updata.manager.UpdataManager.
 * request() asks the main API server (api_name "api.app.update", through the app's HttpClient and
 * with the same fields its requests carry) off the UI thread and hands the raw answer to the
 * ParseInfoListener there (null when the request failed); the listener fills in the newest
 * version, its download URL, a message and the update status. Then, on the UI thread: when that
 * version is newer than the app's own, a dialog offers the update (opening the download URL);
 * with update status "1" the update is forced: the dialog cannot be dismissed and refusing it
 * calls OnExitListener.exit(). With no newer version nothing shows, except a toast when
 * request(true) asked to be told.
 */
package com.yaming.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;
import com.yaming.httpclient.client.HttpConstants;

import java.io.IOException;
import java.util.Map;

public class UpdataManager {

    public interface ParseInfoListener {
        /** Called off the UI thread with the server's answer, or null when there is none. */
        void parse(UpdataManager manager, String response);
    }

    public interface OnExitListener {
        void exit();
    }

    private static final String API_NAME = "api.app.update";
    private static final String STATUS_FORCED = "1";

    private final Activity activity;
    private ParseInfoListener parseInfoListener;
    private OnExitListener onExitListener;
    private String currentVersion;
    private String downloadUrl;
    private String message;
    private String updateStatus;

    private UpdataManager(Activity activity) {
        this.activity = activity;
    }

    public static UpdataManager getInstance(Activity activity) {
        return new UpdataManager(activity);
    }

    public void setParseInfoListener(ParseInfoListener listener) {
        parseInfoListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        onExitListener = listener;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

    /** isShow: also tell the user when there is no update or the check failed. */
    public void request(final boolean isShow) {
        final AbsHttpContext httpContext = (AbsHttpContext) activity.getApplication();
        final HttpClient client = httpContext.getHttpClient();
        final Map<String, String> fields = client.fields(API_NAME, httpContext.getSession());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response;
                try {
                    response = client.post(HttpConstants.API_URL, fields, null);
                } catch (IOException e) {
                    response = null;
                }
                if (parseInfoListener != null) {
                    parseInfoListener.parse(UpdataManager.this, response);
                }
                final boolean answered = response != null;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        offer(answered, isShow, fields.get("app_version"));
                    }
                });
            }
        }).start();
    }

    private void offer(boolean answered, boolean isShow, String appVersion) {
        if (activity.isFinishing()) {
            return;
        }
        if (!answered || TextUtils.isEmpty(currentVersion) || compare(currentVersion, appVersion) <= 0) {
            if (isShow) {
                Toast.makeText(activity, answered ? "当前已是最新版本" : "检查更新失败",
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final boolean forced = STATUS_FORCED.equals(updateStatus);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + currentVersion)
                .setMessage(message)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                        }
                    }
                })
                .setNegativeButton(forced ? "退出" : "以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (forced && onExitListener != null) {
                            onExitListener.exit();
                        }
                    }
                });
        builder.show();
    }

    /** Compares dotted version numbers ("1.10" > "1.9"); a part that is no number counts as 0. */
    private static int compare(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = number(pa, i) - number(pb, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[i].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
