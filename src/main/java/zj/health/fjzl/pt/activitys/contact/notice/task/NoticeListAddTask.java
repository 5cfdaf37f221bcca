/*
 * Creates a contact group by sending one name to the "api.contact.group.add" call, then tells the
 * owning NoticeListActivity through success(). Callers set the name with setParams and then call
 * requestIndex or requestNext; both send the same single request. A loading dialog built in the
 * constructor is shown in beforeRequest and closed in finishRequest. Parsing always yields an
 * empty string, so only the fact that the call succeeded reaches the screen.
 */
package zj.health.fjzl.pt.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class NoticeListAddTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;

    public NoticeListAddTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.add");
        loading = DialogHelper.loadingDialog(activity);
    }

    /**
     * Adds "name" to the pending request, so it must run before requestIndex; returning this lets
     * the two calls be chained.
     */
    public NoticeListAddTask setParams(String name) {
        appHttpPageRequest.add("name", name);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {

            // A dialog already on screen is closed and then reopened, so a repeated request reuses
            // the one dialog.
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

    /**
     * This is a single action, not a list, so the pager is told there is never another page.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(String data) {
        // The target passed to the constructor must be a NoticeListActivity, or this cast throws
        // ClassCastException.
        NoticeListActivity activity = (NoticeListActivity) getTarget();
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
