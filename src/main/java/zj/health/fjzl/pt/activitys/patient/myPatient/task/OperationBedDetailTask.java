/*
 * Fetches the detail of a bed-stay record through api.operation.bed.detail and gives it to
 * OperationBedDetailActivity. After construction, setParams puts content_id and type on the
 * request and requestIndex starts it. The response JSON comes back through parse, which builds an
 * OperationBedModel, and then through result, which calls the activity's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.OperationBedModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.OperationBedDetailActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 留床详情接口
 * @类名 OperationBedDetailTask
 *
 */
public class OperationBedDetailTask extends RequestCallBackAdapter<OperationBedModel> implements ListPagerRequestListener{
	/**
	 * Request object bound to this task as its callback; requestIndex, requestNext and hasMore all
	 * delegate to it.
	 */
	private AppHttpPageRequest<OperationBedModel> appHttpPageRequest;
	public OperationBedDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<OperationBedModel>(activity, this);
		appHttpPageRequest.setApiName("api.operation.bed.detail");
	}
	
	/**
	 * Chainable; the values must be added before requestIndex so that they are included in the
	 * call.
	 */
	public OperationBedDetailTask setParams(long content_id, String type){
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
	public void result(OperationBedModel t) {
		// Only an OperationBedDetailActivity target works here, because any other target type
		// makes this cast throw.
		OperationBedDetailActivity f = (OperationBedDetailActivity) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public OperationBedModel parse(JSONObject obj) throws AppPaserException {
		// The nested "obj" object is read with optJSONObject, which gives null when the key is
		// missing.
		OperationBedModel model = new OperationBedModel(obj.optJSONObject("obj"));
		return model;
	}
}
