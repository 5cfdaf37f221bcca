/*
 * Fetches one assay report by its id from api.get.assay.report and passes it to
 * QuestionJydDetailMainActivity.onLoadFinish, which fills the screen. The activity constructs the
 * task with itself as both activity and target, adds the id with setClass and calls requestIndex.
 * The response goes through parse and then result. There is only one page, so requestNext is empty
 * and hasMore returns false.
 */
package zj.health.fjzl.pt.activitys.check.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity;
import zj.health.fjzl.pt.activitys.check.model.JydModel;
import zj.health.fjzl.pt.activitys.check.model.ListItemJydModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 检验列表获取Task
 * 
 */
public class QuestionJydDetailTask extends RequestCallBackAdapter<JydModel> implements ListPagerRequestListener {

	private AppHttpRequest<JydModel> appHttpPageRequest;

	public QuestionJydDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<JydModel>(activity, this);
		appHttpPageRequest.setApiName("api.get.assay.report");
	}

	/**
	 * Adds the id under the "id" key and returns this so calls can be chained.
	 */
	public QuestionJydDetailTask setClass(String id) {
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
	public void result(JydModel t) {
		// The cast relies on the target being the activity that created the task;
		// QuestionJydDetailMainActivity passes itself.
		QuestionJydDetailMainActivity activity = (QuestionJydDetailMainActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public JydModel parse(JSONObject obj) throws AppPaserException {
		JSONObject object = obj.optJSONObject("assayreport");
		JydModel model = new JydModel(object);
		// Rows from "assayreportdetail" are parsed into ListItemJydModel objects and attached as
		// list_model, which onLoadFinish gives to the list adapter.
		JSONArray list = obj.optJSONArray("assayreportdetail");
		ArrayList<ListItemJydModel> datas = new ArrayList<ListItemJydModel>();
		ParseUtil.parseList(datas, list , ListItemJydModel.class);
		model.list_model = datas;
		return model;
	}
}
