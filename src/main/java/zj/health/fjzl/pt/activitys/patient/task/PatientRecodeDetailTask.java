/*
 * Fetches a single PatientRecodeModel from api.bcjl.2013 for a bah and auto_id pair and passes it
 * to a PatientRecodeDetailActivity. It implements the paging listener like the list tasks, but the
 * response holds one object, read from the obj key.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientRecodeDetailActivity;
import zj.health.fjzl.pt.activitys.patient.model.PatientRecodeModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class PatientRecodeDetailTask extends RequestCallBackAdapter<PatientRecodeModel> implements ListPagerRequestListener {
	private AppHttpPageRequest<PatientRecodeModel> appHttpPageRequest;

	public PatientRecodeDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<PatientRecodeModel>(activity, this);
		appHttpPageRequest.setApiName("api.bcjl.2013");
	}

	/**
	 * 设置参数
	 **/
	public PatientRecodeDetailTask setParams(String bah,String auto_id) {
		// Both values go on the same request, so set them before calling requestIndex.
		appHttpPageRequest.add("bah", bah);
		appHttpPageRequest.add("auto_id", auto_id);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestMax();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(PatientRecodeModel t) {
		// The target must be a PatientRecodeDetailActivity, or the cast fails.
		PatientRecodeDetailActivity f = (PatientRecodeDetailActivity) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public PatientRecodeModel parse(JSONObject obj) throws AppPaserException {
		// optJSONObject returns null when obj is missing, and that null is handed straight to the
		// PatientRecodeModel constructor.
		JSONObject json = obj.optJSONObject("obj");
		PatientRecodeModel model = new PatientRecodeModel(json);
		return model;
	}
}
