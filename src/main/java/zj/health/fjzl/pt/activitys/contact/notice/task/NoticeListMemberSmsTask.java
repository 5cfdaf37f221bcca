/*
 * Sends an SMS to several users through the "api.msg.send.msg.more.user" call. setParams fills the
 * receiver array and the text, and also the current user's name and the phone number read through
 * AppConfig.getDecrypt. So the user session and stored config must be present when it runs.
 * requestIndex and requestNext send the same single request while the task's loading dialog is
 * shown. getSuccess hands the base adapter the SMS-sent string resource. result leaves the target
 * untouched.
 */
package zj.health.fjzl.pt.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.DialogHelper;

public class NoticeListMemberSmsTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;
    protected Dialog loading;

    public NoticeListMemberSmsTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.msg.send.msg.more.user");
        loading = DialogHelper.loadingDialog(activity);
    }

    /**
     * Reads the sender details at the moment of the call, not at send time. If the user changes
     * between setParams and the request, the old values are sent.
     */
    public NoticeListMemberSmsTask setParams(JSONArray list, String content) {
        appHttpPageRequest.add("receiver_model", list);
        appHttpPageRequest.add("content", content);
        appHttpPageRequest.add("user_id", UserUtils.getUserName());
        // The stored phone value is decrypted from AppConfig under the key "phone" before it is
        // added as "user_phone".
        appHttpPageRequest.add("user_phone", AppConfig.getInstance(mActivity).getDecrypt("phone"));
        return this;
    }

    @Override
    public void beforeRequest() {
        if (loading != null) {

            // Dismissing before show means overlapping requests still leave only this one dialog
            // on screen.
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading.show();
        }
    }

    @Override
    public int getSuccess() {
        return R.string.contact_send_sms_success;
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

    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public String parse2(JSONObject obj) {
        return "";
    }
}
