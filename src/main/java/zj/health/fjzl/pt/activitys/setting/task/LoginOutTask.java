/*
 * Sends one unpaged request to api.zsht.user.device.out with a user id and hands the outcome to a
 * SettingActivity target. The constructor builds the request with this task as its callback,
 * setClass adds the id and requestIndex sends it. parse ignores the response body.
 */
package zj.health.fjzl.pt.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.setting.SettingActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class LoginOutTask extends RequestCallBackAdapter<String> implements
		ListPagerRequestListener {

	private AppHttpRequest<String> appHttpPageRequest;

	public LoginOutTask(Activity mActivity, Object mTarget) {
		super(mActivity, mTarget);
		appHttpPageRequest = new AppHttpRequest<String>(mActivity, this);
		appHttpPageRequest.setApiName("api.zsht.user.device.out");
	}

	/**
	 * Returns this, so the id can be added and requestIndex called in one chained expression.
	 */
	public LoginOutTask setClass(String user_id) {
		appHttpPageRequest.add("user_id", user_id);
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
	public void result(String data) {
		// The cast throws ClassCastException if the task was built with any other kind of target.
		SettingActivity settingActivity = (SettingActivity) getTarget();
		settingActivity.onLoadFinish(data);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {

		return "";
	}

}
