/*
 * Removes a batch of contacts from a group through the "api.contact.group.member.remove" call. The
 * request carries a JSON array of members and the group id, both set through setParams.
 * requestIndex and requestNext send that same single request. The constructor builds a loading
 * dialog, which beforeRequest shows and finishRequest dismisses. On success the owning
 * NoticeListDeleteUserActivity is told through success(). The response body is ignored.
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
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListDeleteUserActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class NoticeListMemberDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;

    public NoticeListMemberDeleteTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.member.remove");
        loading = DialogHelper.loadingDialog(activity);
    }

    /**
     * Must be called before the request is sent; the array goes under "list" and the group under
     * "group_id". Each call adds the keys again.
     */
    public NoticeListMemberDeleteTask setParams(JSONArray list, long group) {
        appHttpPageRequest.add("list", list);
        appHttpPageRequest.add("group_id", group);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {

            // The dialog is closed first, so a repeated request reopens the single dialog.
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
        // Fails with ClassCastException unless the target is a NoticeListDeleteUserActivity.
        NoticeListDeleteUserActivity activity = (NoticeListDeleteUserActivity) getTarget();
        activity.success();
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public String parse2(JSONObject obj) {
        return "";
    }
}
