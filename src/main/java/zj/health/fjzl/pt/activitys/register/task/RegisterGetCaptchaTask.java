/*
 * Calls api.get.code with the phone number from setParams and reports completion to
 * RegisterFacultyMainActivity.onGetCaptchaFinish. As in the other single-request tasks,
 * requestIndex sends the request once, requestNext does nothing and hasMore is false.
 */
package zj.health.fjzl.pt.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.register.RegisterFacultyMainActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class RegisterGetCaptchaTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpPageRequest<String> appHttpPageRequest;

    public RegisterGetCaptchaTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.get.code");
    }

    public RegisterGetCaptchaTask setParams(String phone) {
        appHttpPageRequest.add("phone", phone);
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
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(String t) {
        // Unchecked cast, as in the other tasks that target RegisterFacultyMainActivity.
        RegisterFacultyMainActivity f = (RegisterFacultyMainActivity) getTarget();
        f.onGetCaptchaFinish(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // The response object is not read: parse always returns an empty string, so the value it
        // produces carries no data from the server.
        return "";
    }
}
