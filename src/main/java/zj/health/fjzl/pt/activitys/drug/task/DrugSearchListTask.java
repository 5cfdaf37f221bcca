/*
 * Runs a keyword search against the paged "api.drug.search" API and hands each page of
 * DrugClassModel results to DrugSearchListFragment. DrugSearchListActivity sets the keyword
 * through setParams when the search term changes, then calls forceRefresh on the fragment.
 */
package zj.health.fjzl.pt.activitys.drug.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.drug.DrugSearchListFragment;
import zj.health.fjzl.pt.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class DrugSearchListTask extends
		RequestCallBackAdapter<ArrayList<DrugClassModel>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<DrugClassModel>> appHttpPageRequest;

	public DrugSearchListTask(Activity activity, Object object) {
		super(activity, object);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<DrugClassModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.drug.search");
	}

	public DrugSearchListTask setParams(String keyword) {
		// Returns this for chaining; each call adds "keyword" to the same request object, and the
		// activity calls it again for every new term.
		this.appHttpPageRequest.add("keyword", keyword);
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
		this.appHttpPageRequest.requestMax();
	}

	@Override
	public void requestNext() {
		this.appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		// As in the other paged tasks, hasMore returns the request's isEnd value directly.
		return this.appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<DrugClassModel> t) {
		// The target must be a DrugSearchListFragment, or this cast throws ClassCastException.
		DrugSearchListFragment f = (DrugSearchListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<DrugClassModel> parse(JSONObject json)
			throws AppPaserException {
		// A missing "list" yields null from optJSONArray, which is passed to ParseUtil as is.
		JSONArray list = json.optJSONArray("list");
		ArrayList<DrugClassModel> datas = new ArrayList<DrugClassModel>();
		ParseUtil.parseList(datas, list, DrugClassModel.class);
		return datas;
	}

}
