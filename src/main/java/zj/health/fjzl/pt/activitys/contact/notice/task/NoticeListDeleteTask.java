/*
 * Deletes a contact group by sending its numeric id to the "api.contact.group.delete" call. On
 * success it calls deleteSuccess() on the owning NoticeListUserActivity. The order of calls is
 * setParams(id), then requestIndex or requestNext, which send the same single request. A loading
 * dialog made in the constructor spans the call from beforeRequest to finishRequest. The response
 * body is not read: parse always returns an empty string.
 */
package zj.health.fjzl.pt.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListUserActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class NoticeListDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;

    public NoticeListDeleteTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.delete");
        loading = DialogHelper.loadingDialog(activity);
    }

    /**
     * Puts the group id into the request; call it before sending, and only once per task object,
     * because each call adds the key again.
     */
    public NoticeListDeleteTask setParams(long id) {
        appHttpPageRequest.add("id", id);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {

            // Closing and reshowing means an overlapping request leaves exactly the one shared
            // dialog visible.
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
        // The target must be a NoticeListUserActivity; any other type makes the cast fail with
        // ClassCastException.
        NoticeListUserActivity activity = (NoticeListUserActivity) getTarget();
        activity.deleteSuccess();
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public String parse2(JSONObject obj) {
        return "";
    }
}
