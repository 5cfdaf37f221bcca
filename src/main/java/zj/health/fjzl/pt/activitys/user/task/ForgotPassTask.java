/*
 * Sends a phone number and check number to the api.doctor.check endpoint and hands the returned
 * verification code to a ForgotPassActivity. setClass must add the parameters before requestIndex
 * fires the request. parse then saves the response's session_id in AppConfig, and result delivers
 * the code to the target.
 */
package zj.health.fjzl.pt.activitys.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.user.ForgotPassActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class ForgotPassTask extends RequestCallBackAdapter<String>  implements ListPagerRequestListener{
    private AppHttpRequest<String> appHttpPageRequest;

    public ForgotPassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String>(activity,this);
        appHttpPageRequest.setApiName("api.doctor.check");
    }

    /**
     * Returns this so the call can be chained straight into requestIndex.
     */
    public ForgotPassTask setClass(String  check_num,String  phone){
        appHttpPageRequest.add("check_number", check_num);
        appHttpPageRequest.add("phone", phone);
        return this ;
    }

    @Override
    public int getSuccess() {
        return R.string.login_get_pass_success;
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
        // 不需要分页  不做处理
    }

    /**
     * Always false, so the single response from requestIndex is the whole result.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(String result) {
        ForgotPassActivity forgotPassActivity = (ForgotPassActivity) getTarget();
        forgotPassActivity.onLoadFinish(result);
    }

    @Override
    public String parse(JSONObject jsondoc) throws AppPaserException {
        String verification_code=jsondoc.optString("verification_code");
        String session_id=jsondoc.optString("session_id");
        // Saved with set rather than storeEncrypt. The target is cast to ForgotPassActivity, so
        // any other target type throws ClassCastException here.
        AppConfig.getInstance((ForgotPassActivity) getTarget()).set("session_id",session_id);
        return verification_code;
    }
}
