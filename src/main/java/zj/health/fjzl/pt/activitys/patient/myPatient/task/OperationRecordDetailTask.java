/*
 * Loads a single check record through api.check.record.detail for OperationRecordDetailActivity.
 * Besides content_id and type, the caller supplies check_name through setParams before calling
 * requestIndex. When the response arrives, parse builds an OperationRecordModel from the nested
 * "obj" object, and result passes it to the activity's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.OperationRecordModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.OperationRecordDetailActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 检查记录详情接口
 * @类名 OperationRecordDetailTask
 *
 */
public class OperationRecordDetailTask extends RequestCallBackAdapter<OperationRecordModel> implements ListPagerRequestListener{
	/**
	 * Created with this task as its callback; every paging method delegates to it.
	 */
	private AppHttpPageRequest<OperationRecordModel> appHttpPageRequest;
	public OperationRecordDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<OperationRecordModel>(activity, this);
		appHttpPageRequest.setApiName("api.check.record.detail");
	}
	
	/**
	 * Adds all three values, check_name included, to the pending request and returns this for
	 * chaining. Call it before requestIndex.
	 */
	public OperationRecordDetailTask setParams(long content_id, String type, String check_name){
		appHttpPageRequest.add("content_id", content_id);
		appHttpPageRequest.add("type", type);
		appHttpPageRequest.add("check_name", check_name);
		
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
	public void result(OperationRecordModel t) {
		// Throws ClassCastException unless the task was built with an
		// OperationRecordDetailActivity as its target.
		OperationRecordDetailActivity f = (OperationRecordDetailActivity) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public OperationRecordModel parse(JSONObject obj) throws AppPaserException {
		// optJSONObject returns null if "obj" is absent or is not an object, and that null goes
		// straight into the model constructor.
		OperationRecordModel model = new OperationRecordModel(obj.optJSONObject("obj"));
		return model;
	}
}
