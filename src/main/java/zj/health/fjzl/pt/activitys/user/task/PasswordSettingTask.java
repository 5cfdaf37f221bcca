/*
 * Sets a new password through the api.doctor.regesit endpoint and returns the account's UserModel
 * to a PasswordSettingActivity. setClass adds the check number, phone, verification code, session
 * id and the AES-encrypted password, and requestIndex sends them. parse builds the model from
 * user_model, and result hands it to the target. ForgotPassTask is the step in this document whose
 * response carries a verification_code and a session_id.
 */
package zj.health.fjzl.pt.activitys.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.user.PasswordSettingActivity;
import zj.health.fjzl.pt.activitys.user.model.UserModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.AesUtils;

public class PasswordSettingTask extends RequestCallBackAdapter<UserModel>  implements ListPagerRequestListener {
    private AppHttpRequest<UserModel> appHttpPageRequest;

    public PasswordSettingTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<UserModel>(activity,this);
        appHttpPageRequest.setApiName("api.doctor.regesit");
    }

    /**
     * Arguments are positional: check number, phone, verification code, new password, then session
     * id. The new password is added only after AesUtils.encrypt.
     */
    public PasswordSettingTask setClass(String  check_num,String check_phone,String verification_code,String new_password,String session_id){
        appHttpPageRequest.add("check_number", check_num);
        appHttpPageRequest.add("phone", check_phone);
        appHttpPageRequest.add("verification_code", verification_code);
        appHttpPageRequest.add("session_id", session_id);
        appHttpPageRequest.add("password", AesUtils.encrypt(new_password));
        return this ;
    }

    @Override
    public int getSuccess() {
        return R.string.login_get_password_success;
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
     * Always false; together with the empty requestNext, this makes the task a single request with
     * no further pages.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(UserModel result) {
        // The cast assumes the target is a PasswordSettingActivity; any other target throws
        // ClassCastException.
        PasswordSettingActivity passwordSettingActivity = (PasswordSettingActivity) getTarget();
        passwordSettingActivity.onLoadFinish(result);
    }

    @Override
    public UserModel parse(JSONObject jsondoc) throws AppPaserException {
        JSONObject user_model=jsondoc.optJSONObject("user_model");
        UserModel user_models = new UserModel(user_model);
        return user_models;
    }
}
