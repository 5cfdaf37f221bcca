/*
 * Sends a delete call for one record id to api.delete.set.follow and tells a
 * PatientInfoMainActivity when the reply has been handled. It reuses the paging request and the
 * ListPagerRequestListener shape, so the caller adds the id through setParams and then fires the
 * call with requestIndex. The reply body is not read.
 */
package zj.health.fjzl.pt.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientInfoMainActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class SuifangDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpPageRequest<String> appHttpPageRequest;

	public SuifangDeleteTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<String>(context, this);
		appHttpPageRequest.setApiName("api.delete.set.follow");
	}
	
	/**
	 * Adds the id that the delete call targets. It must run before requestIndex, and it returns
	 * this for chaining.
	 */
	public SuifangDeleteTask setParams(long id){
		appHttpPageRequest.add("id", id);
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
	public void result(String t) {
		// The constructor's target must be a PatientInfoMainActivity, or the cast throws.
		PatientInfoMainActivity activity = (PatientInfoMainActivity) getTarget();
		activity.onSuifangDeleteFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return "";
	}

}
