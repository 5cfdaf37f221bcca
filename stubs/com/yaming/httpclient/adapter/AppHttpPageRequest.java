/*
 * Replacement for the in-house HTTP client library com.yaming.httpclient: a paged request. It sends
 * page_no and page_size (20 unless set); the page index moves on once a page has answered, before
 * parse(). The page count is the payload's page_count, or, where the server gives none, one more
 * page as long as the payload's "list" filled the page.
 */
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.content.Context;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class AppHttpPageRequest<T> extends AppHttpRequest<T> {
    private volatile int pageIndex = 1;
    private volatile int pageCount;
    private int pageSize = 20;

    public AppHttpPageRequest(Activity activity, RequestCallback<T> callback) {
        super(activity, callback);
    }

    AppHttpPageRequest(Context context, Activity activity, RequestCallback<T> callback) {
        super(context, activity, callback);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** The first page. */
    public void requestInit() {
        pageIndex = 1;
        pageCount = 0;
        send();
    }

    /** The first page, as requestInit(). */
    public void requestMax() {
        requestInit();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** True once the last page has answered. */
    public boolean isEnd() {
        return pageCount > 0 && pageIndex > pageCount;
    }

    @Override
    protected void putPaging(Map<String, String> fields) {
        fields.put("page_no", String.valueOf(pageIndex));
        fields.put("page_size", String.valueOf(pageSize));
    }

    @Override
    protected void onAnswer(JSONObject payload) {
        JSONArray list = payload.optJSONArray("list");
        int more = list != null && list.length() >= pageSize ? pageIndex + 1 : pageIndex;
        pageCount = payload.optInt("page_count", more);
        pageIndex++;
    }
}
