/*
 * Sends one id to api.doctor.set.disease.chronic and reports completion to a
 * SettingMyPatientActivity through onLoadSettingFinish. That keeps this completion apart from the
 * list load, which arrives through onLoadFinish. parse discards the response body and returns an
 * empty string.
 */
package zj.health.fjzl.pt.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.setting.SettingMyPatientActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class MyPatientSettingTask extends RequestCallBackAdapter<String>
		implements ListPagerRequestListener {

	private AppHttpFileRequest<String> appHttpPageRequest;

	public MyPatientSettingTask(Activity mActivity, Object mTarget) {
		super(mActivity, mTarget);
		appHttpPageRequest = new AppHttpFileRequest<String>(mActivity, this);
		appHttpPageRequest.setApiName("api.doctor.set.disease.chronic");
	}

	/**
	 * The id goes out as a long parameter; returning this lets the caller chain requestIndex right
	 * after.
	 */
	public MyPatientSettingTask setParams(long id) {
		appHttpPageRequest.add("id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return -1;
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
		SettingMyPatientActivity settingMyPatientActivity = (SettingMyPatientActivity) getTarget();
		settingMyPatientActivity.onLoadSettingFinish(data);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return "";
	}

}
