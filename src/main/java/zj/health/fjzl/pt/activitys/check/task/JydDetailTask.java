/*
 * Fetches one assay report by name and barcode from api.assay.report.socket and hands it to
 * CheckMainActivity.onLoadJydFinish. Calls follow a fixed order: construct the task, add
 * parameters with setClass, then call requestIndex. On the response, parse builds the model and
 * result delivers it. There is only one page, so requestNext is empty and hasMore returns false.
 */
package zj.health.fjzl.pt.activitys.check.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.check.CheckMainActivity;
import zj.health.fjzl.pt.activitys.check.model.JydModel;
import zj.health.fjzl.pt.activitys.check.model.ListItemJydModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 检验列表获取Task
 * 
 */
public class JydDetailTask extends RequestCallBackAdapter<JydModel> implements ListPagerRequestListener {

	private AppHttpRequest<JydModel> appHttpPageRequest;

	public JydDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<JydModel>(activity, this);
		appHttpPageRequest.setApiName("api.assay.report.socket");
	}

	public JydDetailTask setClass(String name, String barcode) {
		appHttpPageRequest.add("name", name);
		appHttpPageRequest.add("barcode", barcode);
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
		// The constructor's target must be a CheckMainActivity for this cast to succeed.
		CheckMainActivity activity = (CheckMainActivity) getTarget();
		activity.onLoadJydFinish(t);
	}

	@Override
	public JydModel parse(JSONObject obj) throws AppPaserException {
		// The header comes from "assayreport" and the result rows from "assayreportdetail". The
		// two are read separately and joined by assigning list_model.
		JSONObject object = obj.optJSONObject("assayreport");
		JydModel model = new JydModel(object);
		JSONArray list = obj.optJSONArray("assayreportdetail");
		// A new list is always created and assigned, so list_model is non-null after a successful
		// parse even when the detail array yields no rows.
		ArrayList<ListItemJydModel> datas = new ArrayList<ListItemJydModel>();
		ParseUtil.parseList(datas, list , ListItemJydModel.class);
		model.list_model = datas;
		return model;
	}
}
