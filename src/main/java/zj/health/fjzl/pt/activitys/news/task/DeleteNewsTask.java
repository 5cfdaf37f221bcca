/*
 * Deletes a message-list entry through "api.contact.message.list.delete.new" and reports
 * completion to the screen that started it. Parameters are set with one of the setParams
 * overloads, then requestIndex or requestNext sends the same request. parse discards the body, and
 * result dispatches on the runtime type of the target. A NewsFragment is told through
 * loadDeleteFinish, while each of the five list activities receives onLoadFinish with the parsed
 * string.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity;
import zj.health.fjzl.pt.activitys.news.NewsFragment;
import zj.health.fjzl.pt.activitys.news.NewsMessagesListActivity;
import zj.health.fjzl.pt.activitys.news.NewsNoticeListActivity;
import zj.health.fjzl.pt.activitys.news.NewsQuestionListActivity;
import zj.health.fjzl.pt.activitys.news.NewsSystemListActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class DeleteNewsTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public DeleteNewsTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.contact.message.list.delete.new");
    }

    /**
     * This form sends only "id"; the three-argument overload also adds the "target" and "type"
     * values next to it.
     */
    public DeleteNewsTask setParams(long id) {
        appHttpRequest.add("id", id);
        return this;
    }


    public DeleteNewsTask setParams(long id, long target, String type) {
        appHttpRequest.add("id", id);
        appHttpRequest.add("target", target);
        appHttpRequest.add("type", type);
        return this;
    }

    @Override
    public int getSuccess() {
        return -1;
    }

    @Override
    public int getError() {
        return -1;
    }


    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpRequest.request();
    }

    @Override
    public boolean hasMore() {
        // No paging stands behind this request, so the value is fixed at true.
        return true;
    }

    @Override
    public void result(String t) {
        // The instanceof checks run in order and stop at the first match. A target of any other
        // type gets no callback, so a new screen that uses this task needs its own branch here.
        if (getTarget() instanceof NewsFragment) {
            NewsFragment f = (NewsFragment) getTarget();
            f.loadDeleteFinish();
        } else if (getTarget() instanceof NewsDiscussionGroupListActivity) {
            NewsDiscussionGroupListActivity f = (NewsDiscussionGroupListActivity) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof NewsMessagesListActivity) {
            NewsMessagesListActivity f = (NewsMessagesListActivity) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof NewsNoticeListActivity) {
            NewsNoticeListActivity f = (NewsNoticeListActivity) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof NewsQuestionListActivity) {
            NewsQuestionListActivity f = (NewsQuestionListActivity) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof NewsSystemListActivity) {
            NewsSystemListActivity f = (NewsSystemListActivity) getTarget();
            f.onLoadFinish(t);
        }

    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // The body is not read; the list activities receive this empty string as their
        // onLoadFinish argument.
        return "";
    }
}
