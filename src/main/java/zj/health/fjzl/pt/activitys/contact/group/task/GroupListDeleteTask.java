/*
 * Sends one request to api.contact.discussion.member.delete with a single id and shows a loading
 * dialog while it is in flight. Callers pass the id through setParams and then call requestIndex
 * or requestNext, which both send the same request. The reply body is not read: parse returns an
 * empty string, and result calls deleteSuccess on the GroupMessageActivity target.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class GroupListDeleteTask extends RequestCallBackAdapter<String>
        implements ListPagerRequestListener {

    /**
     * This is a plain, non-paged request that holds the id added by setParams.
     */
    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;
    public GroupListDeleteTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest(activity, this);
        appHttpPageRequest.setApiName("api.contact.discussion.member.delete");
        // Both dialog hooks check this for null before using it.
        loading = DialogHelper.loadingDialog(activity);
    }

    public GroupListDeleteTask setParams(long id) {
        // The id is sent under the key id. The method returns this so the call can be chained into
        // a request call.
        appHttpPageRequest.add("id",id);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {
            // A dialog that is still showing from an earlier call is dismissed before it is shown
            // again.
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
        // A delete call has no further pages.
        return false;
    }

    @Override
    public void result(String t) {
        // The target must be a GroupMessageActivity, or this cast throws ClassCastException.
        GroupMessageActivity a = (GroupMessageActivity) getTarget();
        a.deleteSuccess();
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public String parse2(JSONObject obj) {
        return "";
    }
}
