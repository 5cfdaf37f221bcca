/*
 * Fetches one examination report by its id from api.get.examination.report and passes it to
 * QuestionJcdDetailMainActivity.onLoadFinish. Callers construct the task, add the id with setClass
 * and call requestIndex. The response goes through parse, which reads the "obj" object into a
 * JcdModel, and then through result. The task has a single page: requestNext does nothing and
 * hasMore returns false.
 */
package zj.health.fjzl.pt.activitys.check.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.check.QuestionJcdDetailMainActivity;
import zj.health.fjzl.pt.activitys.check.model.JcdModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 检查详情获取
 * 
 */
public class QuestionJcdDetailTask extends RequestCallBackAdapter<JcdModel> implements ListPagerRequestListener {

	private AppHttpRequest<JcdModel> appHttpPageRequest;

	public QuestionJcdDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<JcdModel>(activity, this);
		appHttpPageRequest.setApiName("api.get.examination.report");
	}
	
	/**
	 * Adds the id under the "id" key. Returning this lets the call chain straight into
	 * requestIndex.
	 */
	public QuestionJcdDetailTask setClass(String id) {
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
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(JcdModel t) {
		// Requires the constructor's target to be a QuestionJcdDetailMainActivity, or the cast
		// throws ClassCastException.
		QuestionJcdDetailMainActivity activity = (QuestionJcdDetailMainActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public JcdModel parse(JSONObject obj) throws AppPaserException {
		JSONObject object = obj.optJSONObject("obj");
		JcdModel model = new JcdModel(object);
		return model;
	}
}
