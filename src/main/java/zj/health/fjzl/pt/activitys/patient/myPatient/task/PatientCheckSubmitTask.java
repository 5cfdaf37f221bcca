/*
 * Saves a patient's check record through api.zyyy.check.save and then notifies
 * PatientCheckSendActivity. setParams collects the admission id, ID card, three free-text sections
 * and two JSON arrays of items and diagnoses; requestIndex then issues the call. The response body
 * is ignored: parse always returns an empty string, so the activity's onLoadFinish learns only
 * that the save completed. The success message comes from getSuccess.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 病历检查保存提交数据接口
 * @类名 PatientCheckSubmitTask
 *
 */
public class PatientCheckSubmitTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener{
	/**
	 * Typed to String because the call yields no data, only an empty string from parse.
	 */
	private AppHttpPageRequest<String> appHttpPageRequest;
	public PatientCheckSubmitTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
		appHttpPageRequest.setApiName("api.zyyy.check.save");
	}
	
	/**
	 * Adds all seven fields to the request and returns this for chaining. item_list and
	 * diagnosis_list are added as JSONArray objects, not strings. Call it before requestIndex.
	 */
	public PatientCheckSubmitTask setParams(long zyyy_id, String id_card, String disease_history, String physical_check,
											String assistant_check, JSONArray item_list, JSONArray diagnosis_list){
		appHttpPageRequest.add("zyyy_id", zyyy_id);
		appHttpPageRequest.add("id_card", id_card);
		appHttpPageRequest.add("disease_history", disease_history);
		appHttpPageRequest.add("physical_check", physical_check);
		appHttpPageRequest.add("assistant_check", assistant_check);
		appHttpPageRequest.add("item_list", item_list);
		appHttpPageRequest.add("diagnosis_list", diagnosis_list);
		
		return this;
	}
	
	@Override
	public void requestIndex() {
		// Calling requestIndex issues the save; requestNext would call request on the same object
		// again with the same parameters.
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
	public int getSuccess() {
		// String resource id of the message for a successful save.
		return R.string.my_patient_check_save_success;
	}
	
	@Override
	public int getError() {
		// Returns -1 instead of a string resource id.
		return -1;
	}
	
	@Override
	public void result(String t) {
		// The cast requires a PatientCheckSendActivity target and throws ClassCastException for
		// any other type.
		PatientCheckSendActivity f = (PatientCheckSendActivity) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// Ignores obj entirely, so result always receives "" whatever the server returns.
		return "";
	}
}
