/*
 * Adds a batch of contacts to a group by sending a JSON array of members plus the group id to the
 * "api.contact.group.member.group" call. When the call succeeds it calls success() on the owning
 * NoticeListAddUserActivity. setParams must come first; requestIndex and requestNext then both
 * send the same single request. The loading dialog created with the task is shown before the call
 * and dismissed after it. The reply content is discarded, since parsing always returns an empty
 * string.
 */
package zj.health.fjzl.pt.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListAddUserActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class NoticeListMemberAddTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;

    public NoticeListMemberAddTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.member.group");
        loading = DialogHelper.loadingDialog(activity);
    }

    /**
     * Stores the member array under "list" and the target group under "group_id"; these become the
     * request body when request() runs.
     */
    public NoticeListMemberAddTask setParams(JSONArray list, long group) {
        appHttpPageRequest.add("list", list);
        appHttpPageRequest.add("group_id", group);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {

            // Dismissing first means a second request closes the open dialog and reopens it rather
            // than showing a second one.
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading.show();
        }
    }

    @Override
    public void finishRequest(Message msg) {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(String data) {
        // The cast requires the target passed to the constructor to be a
        // NoticeListAddUserActivity; any other type throws ClassCastException.
        NoticeListAddUserActivity activity = (NoticeListAddUserActivity) getTarget();
        activity.success();
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    /**
     * Always returns an empty string, because only success matters to result; no field of the
     * reply is read.
     */
    public String parse2(JSONObject obj) {
        return "";
    }
}
