/*
 * Renames a contact group by sending its id and new name to the "api.contact.group.edit" call.
 * Callers use setParams(id, name) and then requestIndex or requestNext, which both send the same
 * single request. The loading dialog is created with the task, shown in beforeRequest and
 * dismissed in finishRequest. On success the owning NoticeListUserActivity gets success(). The
 * reply body is not parsed, since parse2 always returns an empty string.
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

public class NoticeListUpdateNameTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;

    public NoticeListUpdateNameTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.edit");
        loading = DialogHelper.loadingDialog(activity);
    }

    /**
     * Both values are added to the request; call this once, before sending, because repeated calls
     * add the keys again.
     */
    public NoticeListUpdateNameTask setParams(long id, String name) {
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("id", id);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {

            // Close-then-show keeps a single dialog up when requests overlap.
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
        // The target must be a NoticeListUserActivity, otherwise the cast throws
        // ClassCastException.
        NoticeListUserActivity activity = (NoticeListUserActivity) getTarget();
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
