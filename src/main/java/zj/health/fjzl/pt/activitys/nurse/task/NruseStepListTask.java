/*
 * Fetches pages from the api.critillness.searcher.list API and hands each parsed page to a
 * NurseStepFragment. The ListPagerRequestListener methods forward to one AppHttpPageRequest. parse
 * turns the response's arr array into NurseStepModel objects, and result passes that list to the
 * target fragment's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.nurse.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.nurse.NurseStepFragment;
import zj.health.fjzl.pt.activitys.nurse.model.NurseStepModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class NruseStepListTask extends RequestCallBackAdapter<ArrayList<NurseStepModel>> implements ListPagerRequestListener {
	
	private AppHttpPageRequest<ArrayList<NurseStepModel>> appHttpPageRequest;

	public NruseStepListTask(Activity host, Object target) {
		super(host, target);
		// This task is passed to the request as its callback, and the API name is fixed here once
		// for all later requests.
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<NurseStepModel>>(host, this);
		appHttpPageRequest.setApiName("api.critillness.searcher.list");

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
	public void result(ArrayList<NurseStepModel> t) {
		// The constructor's target must be a NurseStepFragment; any other object makes this cast
		// throw ClassCastException.
		NurseStepFragment f = (NurseStepFragment) getTarget();
		f.onLoadFinish(t);

	}

	@Override
	public ArrayList<NurseStepModel> parse(JSONObject object) throws AppPaserException {
		// optJSONArray returns null when arr is absent or not an array.
		JSONArray list = object.optJSONArray("arr");
		ArrayList<NurseStepModel> datas = new ArrayList<NurseStepModel>();
		ParseUtil.parseList(datas, list, NurseStepModel.class);

		return datas;

	}
}
