/*
 * Updates a patient's remark through api.doctor.update.user.mark and then calls back
 * PatientRemarkActivity. The caller sets the id and the new remark with setParams, then makes a
 * single call to requestIndex. Unlike the other tasks, this one uses a file request object, does
 * nothing in requestNext, and reports no further pages. parse discards the response and result
 * passes an empty string to onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientRemarkActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 修改备注接口
 * @类名 PatientRemarkSendTask
 *
 */
public class PatientRemarkSendTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener{
	/**
	 * AppHttpFileRequest rather than a paged request, although the field keeps the name used in
	 * the other tasks.
	 */
	private AppHttpFileRequest<String> appHttpPageRequest;
	public PatientRemarkSendTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpFileRequest<String>(activity, this);
		appHttpPageRequest.setApiName("api.doctor.update.user.mark");
	}
	
	/**
	 * Adds the id and the new user_mark text, and returns this for chaining. Call it before
	 * requestIndex.
	 */
	public PatientRemarkSendTask setParams(long id, String user_mark){
		appHttpPageRequest.add("id", id);
		appHttpPageRequest.add("user_mark", user_mark);
		
		return this;
	}
	
	@Override
	public int getSuccess() {
		// String resource id of the message for a successful remark update.
		return R.string.my_patient_remark_success;
	}
	
	@Override
	public int getError() {
		// Returns -1 instead of a string resource id.
		return -1;
	}
	
	@Override
	public void requestIndex() {
		// Sends the one update request; requestIndex is the only method that starts one here.
		appHttpPageRequest.request();
	}
	
	@Override
	public void requestNext() {

	}
	
	@Override
	public boolean hasMore() {
		// Always false, so nothing asks this task for another page.
		return false;
	}
	
	@Override
	public void result(String t) {
		// Throws ClassCastException unless the target is a PatientRemarkActivity.
		PatientRemarkActivity f = (PatientRemarkActivity) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return ""; 
	}
}
