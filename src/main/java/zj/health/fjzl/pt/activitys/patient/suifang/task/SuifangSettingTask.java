/*
 * Sends one follow-up setting to api.doctor.set.follow and returns the saved follow record to a
 * SuifangSettingActivity. Unlike the list tasks it wraps a plain AppHttpRequest: setClass fills in
 * the five form values, requestIndex sends them once, and there is no next page. The reply's
 * "follow" object becomes a PatientSuifangModel in parse, which result hands to the activity.
 */
package zj.health.fjzl.pt.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.PatientSuifangModel;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class SuifangSettingTask extends RequestCallBackAdapter<PatientSuifangModel> implements ListPagerRequestListener {

	/**
	 * A single-shot AppHttpRequest, not a paging one, even though the field name suggests paging.
	 */
	private AppHttpRequest<PatientSuifangModel> appHttpPageRequest;

	public SuifangSettingTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpRequest<PatientSuifangModel>(context, this);
		appHttpPageRequest.setApiName("api.doctor.set.follow");

	}

	/**
	 * Adds every form value as a request parameter, with days as an int and the rest as strings.
	 * Call it before requestIndex, since that method sends whatever has been added.
	 */
	public SuifangSettingTask setClass(String bah, String leave_time, int days, String phone, String content) {
		appHttpPageRequest.add("bah", bah);
		appHttpPageRequest.add("leave_time", leave_time);
		appHttpPageRequest.add("days", days);
		appHttpPageRequest.add("phone", phone);
		appHttpPageRequest.add("content", content);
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
		// Fixed at false, so a pager never asks this task for more.
		return false;
	}

	@Override
	public void result(PatientSuifangModel t) {
		SuifangSettingActivity activity = (SuifangSettingActivity) getTarget();
		activity.onLoadFinish(t);

	}

	@Override
	public PatientSuifangModel parse(JSONObject obj) throws AppPaserException {
		// optJSONObject gives null when the reply has no "follow" object, and that null is passed
		// to the PatientSuifangModel constructor.
		PatientSuifangModel model = new PatientSuifangModel(obj.optJSONObject("follow"));
		return model;
	}

}
