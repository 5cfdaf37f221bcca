/*
 * Sends one request to api.contact.discussion.add that creates a discussion group from a JSON
 * array of member ids and a name, and shows a loading dialog while it runs. Callers set the fields
 * with setParams, then call requestIndex or requestNext, which send the same request. The response
 * body is not read: parse returns an empty string, and result only calls success on the
 * GroupListAddActivity target.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupListAddActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class GroupAddLisTask extends RequestCallBackAdapter<String>
        implements ListPagerRequestListener {

    /**
     * This is a plain, non-paged request, and setParams adds its fields before it is sent.
     */
    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;
    public GroupAddLisTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest(activity, this);
        appHttpPageRequest.setApiName("api.contact.discussion.add");
        // The dialog hooks below check this for null before using it.
        loading = DialogHelper.loadingDialog(activity);
    }

    public GroupAddLisTask setParams(JSONArray ids, String name) {
        // The id array is sent under list and the group name under name. The method returns this
        // so a call can be chained into requestIndex.
        appHttpPageRequest.add("list", ids);
        appHttpPageRequest.add("name",name);
        return this;
    }

    @Override
    public void beforeRequest() {
        // When the dialog is already visible it is dismissed and shown again, so show is never
        // called on a dialog that is still on screen.
        if (loading != null) {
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
        // One create call has no further pages for a pager to ask for.
        return false;
    }

    @Override
    public void result(String t) {
        // The target must be a GroupListAddActivity, or this cast throws ClassCastException. The
        // parsed string is ignored.
        GroupListAddActivity a = (GroupListAddActivity) getTarget();
        a.success();
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public String parse2(JSONObject obj) {
        return "";
    }
}
