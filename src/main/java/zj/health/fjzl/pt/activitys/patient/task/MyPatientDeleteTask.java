/*
 * Removes one patient by id through api.doctor.delete.patient and notifies a
 * PatientMyPatientListFragment once the reply arrives. The id goes in through setParams, and the
 * call is started with requestIndex on the shared paging request. The reply content is discarded.
 * getSuccess and getError are not overridden here, so the base class versions apply.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientMyPatientListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class MyPatientDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpPageRequest<String> appHttpPageRequest;

	public MyPatientDeleteTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<String>(context, this);
		appHttpPageRequest.setApiName("api.doctor.delete.patient");

	}
	
	/**
	 * Adds the patient id before the request is sent and returns this for chaining.
	 */
	public MyPatientDeleteTask setParams(long id){
		appHttpPageRequest.add("id", id);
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
	public void result(String t) {
		// The cast throws if the target is not a PatientMyPatientListFragment.
		PatientMyPatientListFragment fragment = (PatientMyPatientListFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {

		// Returns an empty string for any reply body, so the fragment only learns that the delete
		// call returned.
		return "";
	}

}
