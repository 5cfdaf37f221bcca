/*
 * Loads the message history of one discussion target from api.contact.discussion.message.detail
 * page by page and hands each page of InstantMessagingModel objects to a GroupMessageActivity.
 * Before requestIndex or requestNext, setParams records and adds the target id, and setTime can
 * add a time field. Both load methods reuse one AppHttpPageRequest. The next flag limits the base
 * class's beforeRequest and finishRequest to first-page loads. A custom failure toast shows the
 * server's first message, and for code 66 it also deletes the stored news for this target for the
 * current user.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity;
import zj.health.fjzl.pt.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.pt.db.DiscussionGroupDB;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;
import zj.health.fjzl.pt.util.Toaster;

public class GroupMessageDetailTask extends RequestCallBackAdapter<ArrayList<InstantMessagingModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<InstantMessagingModel>> appHttpPageRequest;
    private boolean next = true;

    public GroupMessageDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest(activity, this);
        appHttpPageRequest.setApiName("api.contact.discussion.message.detail");
        // This replaces the request's failure toast. The handler reads messages[0], so it relies
        // on at least one message being passed in.
        appHttpPageRequest.setFailToast(new RequestToast() {
            @Override
            public void show(Activity activity, int code, String... messages) {
                // Both branches show the same toast. Only code 66 also clears local records.
                if (code == 66) {
                    Toaster.show(activity, messages[0]);
                    // This reads target_id as set by setParams, so setParams must run before a
                    // request can fail. It treats the target as a Context, and the user name comes
                    // from AppConfig for that context.
                    DiscussionGroupDB.DeleteNewsByTarget((Context)getTarget(),target_id,AppConfig.getInstance((Context)getTarget()).getUserName());
                }else{
                    Toaster.show(activity,messages[0]);
                }
            }
        });
    }

    /**
     * The field is package-private so the GroupMessageDetailTask$$Icicle helper can save and
     * restore it.
     */
    long target_id;

    public GroupMessageDetailTask setParams(long target) {
        target_id = target;
        // The id is also kept in target_id, because the failure handler needs it after the request
        // has been built.
        appHttpPageRequest.add("target", target);
        return this;
    }

    @Override
    public void requestIndex() {
        // The flag is set before the page request restarts, so first-page loads get the base class
        // hooks again.
        next = true;
        appHttpPageRequest.requestInit();
    }

    public boolean isFrist() {
        return appHttpPageRequest.getPageCount() == 1;
    }

    @Override
    public void requestNext() {
        // With next false, the base hooks are skipped while older pages load.
        next = false;
        appHttpPageRequest.request();
    }

    public boolean isIndex() {
        return appHttpPageRequest.getPageIndex() == 1;
    }

    public GroupMessageDetailTask setTime(long time) {
        // The time is added as an extra request field beside target, and the method returns this
        // for chaining.
        appHttpPageRequest.add("time", time);
        return this;
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void beforeRequest() {
        // These hooks run only for loads started by requestIndex.
        if (next) {
            super.beforeRequest();
        }
    }

    @Override
    public void finishRequest(Message msg) {
        if (next) {
            super.finishRequest(msg);
        }
    }

    @Override
    public void result(ArrayList<InstantMessagingModel> t) {
        // The target must be a GroupMessageActivity, or this cast throws ClassCastException.
        GroupMessageActivity f = (GroupMessageActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<InstantMessagingModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // Each response gets a new list built from its list array.
        ArrayList<InstantMessagingModel> datas = new ArrayList<InstantMessagingModel>();
        ParseUtil.parseList(datas, list, InstantMessagingModel.class);
        return datas;
    }
}
