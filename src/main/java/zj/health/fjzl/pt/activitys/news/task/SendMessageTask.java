/*
 * Posts a reply to an online consultation through "api.zsht.yhwd.doctor.online.consule.reply",
 * carrying either text or one file, and broadcasts the parsed result as a SendSuccessEvent. A
 * caller sets the consultation id with setParams and the body with setContent or setFile, then
 * calls requestIndex or requestNext, which send the same file request. parse reads back the
 * msg_type recorded by the setters to choose msgType. The failure toast reads id, so both fields
 * should be set before the request runs.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.app.Activity;
import android.content.Context;

import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.Toaster;

public class SendMessageTask extends RequestCallBackAdapter<OnlineQuestionDetailModel> implements ListPagerRequestListener {
    /**
     * id and msg_type are package-private so that SendMessageTask$$Icicle can save and restore
     * them.
     */
    long id;
    String msg_type;
    private AppHttpFileRequest<OnlineQuestionDetailModel> appHttpRequest;

    public SendMessageTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpFileRequest<OnlineQuestionDetailModel>(activity, this);
        appHttpRequest.setApiName("api.zsht.yhwd.doctor.online.consule.reply");
        appHttpRequest.setFailToast(new RequestToast() {

            @Override
            public void show(Activity activity, int code, String... messages) {
                // Every failure shows the first message. For code 66 the toast also deletes the
                // image-consulting entry for this id under the user name from AppConfig.
                if (code == 66) {
                    Toaster.show(activity, messages[0]);
                    ImageConsultingDB.DeleteNewsByTarget(SendMessageTask.this.getTarget(), SendMessageTask.this.id
                            , AppConfig.getInstance(SendMessageTask.this.getTarget()).getUserName());
                } else {
                    Toaster.show(activity, messages[0]);
                }

            }
        });
    }

    public SendMessageTask setParams(long id) {
        this.id = id;
        appHttpRequest.add("id", id);
        return this;
    }


    /**
     * cleanFile drops any file attached by an earlier setFile, so a text reply is sent without
     * one.
     */
    public SendMessageTask setContent(String content, String type) {
        msg_type = type;
        appHttpRequest.cleanFile();
        appHttpRequest.add("content", content);
        appHttpRequest.add("type", type);
        return this;
    }

    /**
     * Sends "file_count" as 1 and replaces any earlier file with this one. Unlike setContent, it
     * adds no "content" parameter.
     */
    public SendMessageTask setFile(File file, String type) {
        msg_type = type;
        appHttpRequest.add("type", type);
        appHttpRequest.add("file_count", 1);
        appHttpRequest.cleanFile();
        appHttpRequest.addFile(file);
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
    public void result(OnlineQuestionDetailModel t) {
        BusProvider.getInstance().post(new Events.SendSuccessEvent(t));
    }

    @Override
    public OnlineQuestionDetailModel parse(JSONObject obj) throws AppPaserException {
        OnlineQuestionDetailModel model = new OnlineQuestionDetailModel();
        JSONArray list = obj.optJSONArray("file_address");
        model.date = obj.optString("date");
        // Type "00" maps to msgType 4. Type "05" maps to msgType 6, with content set to the first
        // entry of "file_address". Any other type leaves msgType and content at the model's
        // defaults and fills only date.
        if ("00".equals(msg_type)) {
            model.msgType = 4;
        } else if ("05".equals(msg_type)) {
            model.msgType = 6;
            model.content = list.optString(0);
        }
        return model;
    }

}
