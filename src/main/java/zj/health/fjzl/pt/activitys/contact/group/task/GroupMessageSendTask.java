/*
 * Sends one message to a discussion group through api.contact.discussion.send as an
 * AppHttpFileRequest and turns the reply into an InstantMessagingModel for a GroupMessageActivity.
 * Callers set the group id with setParams and the body with setContent for text or setFile for one
 * attachment. They then call requestIndex or requestNext, which send the same request. Both
 * setters store msg_type because parse needs it, once the reply arrives, to choose the model's
 * type. result passes the model to onSendMessage.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity;
import zj.health.fjzl.pt.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class GroupMessageSendTask extends RequestCallBackAdapter<InstantMessagingModel>
        implements ListPagerRequestListener {

    private AppHttpFileRequest<InstantMessagingModel> appHttpRequest;

    public GroupMessageSendTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpFileRequest(activity, this);
        appHttpRequest.setApiName("api.contact.discussion.send");
    }

    public GroupMessageSendTask setParams(long target) {
        // The group id is sent under the key id. The method returns this so the body setter can be
        // chained.
        appHttpRequest.add("id", target);
        return this;
    }

    /**
     * parse reads this field, and GroupMessageSendTask$$Icicle saves it across state changes.
     */
    String msg_type;

    public GroupMessageSendTask setFile(File file, String msg_type) {
        this.msg_type = msg_type;
        appHttpRequest.add("msg_type", msg_type);
        appHttpRequest.add("file_count", 1);
        // Clearing the files first leaves exactly the one file added next, which matches the
        // file_count of 1.
        appHttpRequest.cleanFile();
        appHttpRequest.addFile(file);
        return this;
    }

    public GroupMessageSendTask setContent(String content, String msg_type) {
        this.msg_type = msg_type;
        // This drops any file attached by an earlier setFile call, so a text message is sent
        // without it.
        appHttpRequest.cleanFile();
        appHttpRequest.add("content", content);
        appHttpRequest.add("msg_type", msg_type);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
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
        return true;
    }

    @Override
    public void result(InstantMessagingModel t) {
        GroupMessageActivity f = (GroupMessageActivity) getTarget();
        // The target must be a GroupMessageActivity, or this cast throws ClassCastException.
        f.onSendMessage(t);
    }

    @Override
    public InstantMessagingModel parse(JSONObject obj) throws AppPaserException {
        InstantMessagingModel model = new InstantMessagingModel();
        JSONArray list = obj.optJSONArray("file_address");
        // The server's time string becomes the model's date for every msg_type.
        model.date = obj.optString("time");
        // msg_type 1 gives type 3 with only the date set. msg_type 2 gives type 4 and msg_type 3
        // gives type 5, each taking its content from the first file_address entry. For example,
        // msg_type "2" with file_address ["a"] gives type 4 and content "a". Any other msg_type
        // leaves type and content at their defaults.
        if ("1".equals(msg_type)) {
            model.type = 3;
        } else if ("2".equals(msg_type)) {
            model.type = 4;
            model.content = list.optString(0);
        } else if ("3".equals(msg_type)) {
            model.type = 5;
            model.content = list.optString(0);
        }
        return model;
    }
}
