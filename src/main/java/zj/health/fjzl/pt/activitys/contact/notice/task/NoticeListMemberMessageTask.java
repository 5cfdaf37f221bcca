/*
 * Sends a text message to a list of recipients through the "api.contact.group.send" call. The
 * recipients (a JSON array) and the text are set with setParams. Either requestIndex or
 * requestNext then sends the one request. A loading dialog covers the call, from beforeRequest to
 * finishRequest. getSuccess supplies the message-sent string resource to the base adapter. result
 * does nothing, so the target object is never cast and may be of any type.
 */
package zj.health.fjzl.pt.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class NoticeListMemberMessageTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;

    public NoticeListMemberMessageTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.send");
        loading = DialogHelper.loadingDialog(activity);
    }

    /**
     * The recipient array goes under "list" and the text under "content"; call this before
     * sending.
     */
    public NoticeListMemberMessageTask setParams(JSONArray list, String content) {
        appHttpPageRequest.add("list", list);
        appHttpPageRequest.add("content", content);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {

            // Closing an open dialog before show keeps repeated requests down to one visible
            // dialog.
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
    public int getSuccess() {
        return R.string.contact_send_message_success;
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

    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public String parse2(JSONObject obj) {
        return "";
    }
}
