/*
 * Logs a user in through the api.doctor.login.new endpoint and turns the response's user_model
 * object into a UserModel for a LoginActivity. setClass adds the account number and the encrypted
 * password, and requestIndex then sends them. parse builds the model, and result passes it on.
 */
package zj.health.fjzl.pt.activitys.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.user.LoginActivity;
import zj.health.fjzl.pt.activitys.user.model.UserModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.AesUtils;

public class LoginTask extends RequestCallBackAdapter<UserModel> implements
        ListPagerRequestListener {
    private AppHttpRequest<UserModel> appHttpPageRequest;

    public LoginTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpRequest<UserModel>(activity,this);
        appHttpPageRequest.setApiName("api.doctor.login.new");
    }

    public LoginTask  setClass(String  login_num,String  login_pass){
        appHttpPageRequest.add("check_number", login_num);
        // The password is added only in the form that AesUtils.encrypt returns, not as typed.
        appHttpPageRequest.add("password", AesUtils.encrypt(login_pass.toString()));
        return this ;
    }

    @Override
    public int getSuccess() {
        // Returns 0 here, where the other two tasks return a string resource id.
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
        // 不需要分页  不做处理
    }

    @Override
    public boolean hasMore() {
        return false;
    }
    @Override
    public void result(UserModel result) {
        // Unlike the other tasks, a target that is not a LoginActivity is skipped instead of cast,
        // and the parsed model is then not delivered anywhere.
        if (mTarget instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) getTarget();
            loginActivity.onLoadFinish(result);
        }
    }

    @Override
    public UserModel parse(JSONObject jsondoc) throws AppPaserException {

        // optJSONObject gives null when user_model is absent or is not an object, and the
        // UserModel constructor needs a non-null object.
        JSONObject news=jsondoc.optJSONObject("user_model");
        UserModel userModel = new UserModel(news);
        return userModel;
    }
}
