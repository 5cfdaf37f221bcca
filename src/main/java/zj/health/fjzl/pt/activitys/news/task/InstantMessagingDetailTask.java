/*
 * Pages through a one-to-one message conversation from "api.contact.single.message.detail" and
 * passes each page to a NewsInstantMessagingTalkActivity. The next flag records which entry point
 * started a request: requestIndex sets it and restarts paging with requestInit, while requestNext
 * clears it before loading the following page. beforeRequest and finishRequest read that flag, so
 * the adapter's before and finish handling runs only for loads started by requestIndex. setParams
 * and setTime add "target" and "time" to the shared page request before either call.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.pt.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class InstantMessagingDetailTask extends
        RequestCallBackAdapter<ArrayList<InstantMessagingModel>>
        implements ListPagerRequestListener {
    /**
     * Each request method sets this just before it sends, so the hooks see the value of the call
     * that triggered them.
     */
    private boolean next = true;
    private AppHttpPageRequest<ArrayList<InstantMessagingModel>> appHttpPageRequest;

    public InstantMessagingDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<InstantMessagingModel>>(
                activity, this);
        appHttpPageRequest.setApiName("api.contact.single.message.detail");
    }

    public InstantMessagingDetailTask setParams(long target) {
        appHttpPageRequest.add("target", target);
        return this;
    }


    @Override
    public void requestIndex() {
        next = true;
        appHttpPageRequest.requestInit();
    }

    /**
     * True when the page request reports a page count of exactly 1.
     */
    public boolean isFrist() {
        return appHttpPageRequest.getPageCount() == 1;
    }

    @Override
    public void requestNext() {
        next = false;
        appHttpPageRequest.request();
    }

    public boolean isIndex() {
        return appHttpPageRequest.getPageIndex() == 1;
    }

    public InstantMessagingDetailTask setTime(long time) {
        appHttpPageRequest.add("time", time);
        return this;
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void beforeRequest() {
        // Skipping super here means the adapter's pre-request handling does not run for loads
        // started by requestNext.
        if (next)
            super.beforeRequest();
    }

    @Override
    public void finishRequest(Message msg) {
        // This check must stay paired with the one in beforeRequest. Both test the same flag, so
        // for any one request the adapter's before and finish handling either both run or are both
        // skipped.
        if (next)
            super.finishRequest(msg);
    }

    @Override
    public void result(ArrayList<InstantMessagingModel> t) {
        // The target must be a NewsInstantMessagingTalkActivity, or this cast throws.
        NewsInstantMessagingTalkActivity f = (NewsInstantMessagingTalkActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<InstantMessagingModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<InstantMessagingModel> datas = new ArrayList<InstantMessagingModel>();
        ParseUtil.parseList(datas, list, InstantMessagingModel.class);
        return datas;
    }
}
