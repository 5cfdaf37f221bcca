/*
 * Sends one request to api.contact.discussion.member.add that adds an array of members to a group,
 * and shows a loading dialog while it runs. Callers supply the array and the group id through
 * setParams, then call requestIndex or requestNext, which both send the same request. The reply
 * body is not read: parse returns an empty string, and result calls success on the
 * GroupListAddUserActivity target.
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
import zj.health.fjzl.pt.activitys.contact.group.GroupListAddUserActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class GroupListMemberAddTask extends RequestCallBackAdapter<String>
        implements ListPagerRequestListener {

    /**
     * This is a plain, non-paged request carrying the fields set by setParams.
     */
    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;
    public GroupListMemberAddTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest(activity, this);
        appHttpPageRequest.setApiName("api.contact.discussion.member.add");
        // The dialog hooks below check this for null before using it.
        loading = DialogHelper.loadingDialog(activity);
    }

    public GroupListMemberAddTask setParams(JSONArray name,long group) {
        // The JSON array goes under list and the group id under id. The method returns this for
        // chaining.
        appHttpPageRequest.add("list", name);
        appHttpPageRequest.add("id",group);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {
            // A dialog still showing from an earlier request is dismissed first, so it is shown
            // afresh.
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
        // Adding members is a single call with no further pages.
        return false;
    }

    @Override
    public void result(String t) {
        // The target must be a GroupListAddUserActivity, or this cast throws ClassCastException.
        GroupListAddUserActivity a = (GroupListAddUserActivity) getTarget();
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
