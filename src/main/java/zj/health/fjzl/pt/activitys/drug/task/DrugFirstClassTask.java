/*
 * Fetches the top-level drug class list from the paged "api.drug.first.list" API and delivers each
 * parsed page to DrugFirstClassListFragment. requestIndex loads through requestMax, requestNext
 * through request, and hasMore returns the request's isEnd value. parse maps the "list" array to
 * DrugClassModel objects through ParseUtil.
 */
package zj.health.fjzl.pt.activitys.drug.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.drug.DrugFirstClassListFragment;
import zj.health.fjzl.pt.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class DrugFirstClassTask extends
		RequestCallBackAdapter<ArrayList<DrugClassModel>> implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<DrugClassModel>> appHttpPageRequest;

	public DrugFirstClassTask(Activity activity, Object object) {
		super(activity, object);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<DrugClassModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.drug.first.list");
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
		return this.appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<DrugClassModel> t) {
		// The target given to the constructor must be a DrugFirstClassListFragment, or this cast
		// throws ClassCastException.
		DrugFirstClassListFragment f = (DrugFirstClassListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<DrugClassModel> parse(JSONObject json)
			throws AppPaserException {
		// optJSONArray yields null when "list" is missing or not an array, and that null goes to
		// ParseUtil unchanged.
		JSONArray list = json.optJSONArray("list");
		ArrayList<DrugClassModel> datas = new ArrayList<DrugClassModel>();
		ParseUtil.parseList(datas, list, DrugClassModel.class);
		return datas;
	}

}
