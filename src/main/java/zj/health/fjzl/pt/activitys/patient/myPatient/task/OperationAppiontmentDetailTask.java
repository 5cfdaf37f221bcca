/*
 * Loads the detail of one operation appointment for OperationAppiontmentDetailActivity through the
 * api.operation.appiontment.detail call. The caller builds the task with an activity and the
 * target screen, adds content_id and type with setParams, and then starts loading with
 * requestIndex. The request object passes the response JSON to parse and hands the built model to
 * result, which forwards it to the target's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.OperationAppiontmentModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.OperationAppiontmentDetailActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 手术预约详情接口
 * @类名 OperationAppiontmentDetailTask
 *
 */
public class OperationAppiontmentDetailTask extends RequestCallBackAdapter<OperationAppiontmentModel> implements ListPagerRequestListener{
	/**
	 * Created in the constructor with this task as its callback, so the paging methods below only
	 * delegate to it.
	 */
	private AppHttpPageRequest<OperationAppiontmentModel> appHttpPageRequest;
	public OperationAppiontmentDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<OperationAppiontmentModel>(activity, this);
		appHttpPageRequest.setApiName("api.operation.appiontment.detail");
	}
	
	/**
	 * Returns this so the call can be chained after the constructor. Call it before requestIndex
	 * so both values are on the request when it is issued.
	 */
	public OperationAppiontmentDetailTask setParams(long content_id, String type){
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
	public void result(OperationAppiontmentModel t) {
		// The cast throws ClassCastException if the task was constructed with any other kind of
		// target.
		OperationAppiontmentDetailActivity f = (OperationAppiontmentDetailActivity) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public OperationAppiontmentModel parse(JSONObject obj) throws AppPaserException {
		// optJSONObject returns null when the response has no "obj" key or its value is not a JSON
		// object, so the model constructor then receives null.
		OperationAppiontmentModel model = new OperationAppiontmentModel(obj.optJSONObject("obj"));
		return model;
	}
}
