/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: a request that also sends
 * files, as multipart/form-data parts file1, file2, ...
 */
package com.yaming.httpclient.adapter;

import android.app.Activity;

import com.yaming.httpclient.RequestCallback;

import java.io.File;

public class AppHttpFileRequest<T> extends AppHttpRequest<T> {
    public AppHttpFileRequest(Activity activity, RequestCallback<T> callback) {
        super(activity, callback);
    }

    public void addFile(File file) {
        files.add(file);
    }

    public void cleanFile() {
        files.clear();
    }
}
