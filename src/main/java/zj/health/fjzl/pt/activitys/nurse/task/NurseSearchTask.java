/*
 * Pages through the api.nurse.searcher.list API, filtered by a name parameter, and delivers each
 * parsed page of NurseModel objects to a NurseSearchListFragment. setParams adds the name to the
 * shared AppHttpPageRequest, so it should run before requestIndex or requestNext for the name to
 * go with those requests. It returns this so it can be chained after the constructor.
 */
package zj.health.fjzl.pt.activitys.nurse.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.nurse.NurseSearchListFragment;
import zj.health.fjzl.pt.activitys.nurse.model.NurseModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 护士查询
 */

public class NurseSearchTask extends RequestCallBackAdapter<ArrayList<NurseModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<NurseModel>> appHttpPageRequest;

	public NurseSearchTask(Activity host, Object target) {
		super(host, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<NurseModel>>(host, this);
		appHttpPageRequest.setApiName("api.nurse.searcher.list");

	}

	public NurseSearchTask setParams(String name) {
		appHttpPageRequest.add("name", name);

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
		// Returns the page request's isEnd flag as is.
		return appHttpPageRequest.isEnd();
	}


	@Override
	public void result(ArrayList<NurseModel> t) {
		// The constructor's target must be a NurseSearchListFragment, or this cast throws
		// ClassCastException.
		NurseSearchListFragment f = (NurseSearchListFragment) getTarget();
		f.onLoadFinish(t);

	}

	@Override
	public ArrayList<NurseModel> parse(JSONObject object) throws AppPaserException {
		// optJSONArray returns null when arr is absent or not an array.
		JSONArray list = object.optJSONArray("arr");
		ArrayList<NurseModel> datas = new ArrayList<NurseModel>();
		ParseUtil.parseList(datas, list, NurseModel.class);

		return datas;

	}

}
