/*
 * Requests the detail of a doctor's operation through api.doctor.operation.detail and delivers it
 * to OperationDetailActivity. The order is: construct the task, call setParams with content_id and
 * type, then call requestIndex. The request calls parse with the response JSON and then calls
 * result, which passes the model to the activity's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.OperationModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.OperationDetailActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 手术详情接口
 * @类名 OperationDetailTask
 *
 */
public class OperationDetailTask extends RequestCallBackAdapter<OperationModel> implements ListPagerRequestListener{
	/**
	 * The constructor creates it with this task as the callback that receives parse and result.
	 */
	private AppHttpPageRequest<OperationModel> appHttpPageRequest;
	public OperationDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<OperationModel>(activity, this);
		appHttpPageRequest.setApiName("api.doctor.operation.detail");
	}
	
	/**
	 * Returns this for chaining; set the values before requestIndex.
	 */
	public OperationDetailTask setParams(long content_id, String type){
		appHttpPageRequest.add("content_id", content_id);
		appHttpPageRequest.add("type", type);
		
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
	public void result(OperationModel t) {
		// Target must be an OperationDetailActivity or the cast throws ClassCastException.
		OperationDetailActivity f = (OperationDetailActivity) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public OperationModel parse(JSONObject obj) throws AppPaserException {
		// Unlike the other detail tasks, this passes the whole response object to the model
		// instead of a nested "obj" object.
		OperationModel model = new OperationModel(obj);
		return model;
	}
}
