/*
 * Requests ListItemClassModel entries from api.follow.template.list for one parent id, page by
 * page, and passes each parsed page to a SuifangNextClassListFragment. The id is added through
 * setParams before paging starts. The list screen then calls requestIndex and requestNext, which
 * forward to one shared AppHttpPageRequest. That request calls back here: parse converts the
 * "list" array and result hands the items over.
 */
package zj.health.fjzl.pt.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangNextClassListFragment;
import zj.health.fjzl.pt.model.ListItemClassModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class SuifangSecondListTask extends RequestCallBackAdapter<ArrayList<ListItemClassModel>> implements
		ListPagerRequestListener {

	/**
	 * A single request object keeps the added id across the first load and every later page.
	 */
	private AppHttpPageRequest<ArrayList<ListItemClassModel>> appHttpPageRequest;

	public SuifangSecondListTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemClassModel>>(context, this);
		appHttpPageRequest.setApiName("api.follow.template.list");
	}
	
	/**
	 * Adds the parent id; do this before requestIndex so the first request carries it. Returns
	 * this so calls can be chained.
	 */
	public SuifangSecondListTask setParams(long id){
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
		// The initial load goes through requestMax, and subsequent pages go through request().
		appHttpPageRequest.requestMax();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		// Passes the request's isEnd flag through as is.
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemClassModel> t) {
		// Any target other than a SuifangNextClassListFragment makes this cast throw
		// ClassCastException.
		SuifangNextClassListFragment fragment = (SuifangNextClassListFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemClassModel> parse(JSONObject obj) throws AppPaserException {
		// A missing "list" key leaves this null, and it goes to ParseUtil.parseList as it is.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemClassModel> datas = new ArrayList<ListItemClassModel>();
		ParseUtil.parseList(datas, list, ListItemClassModel.class);
		return datas;
	}

}
