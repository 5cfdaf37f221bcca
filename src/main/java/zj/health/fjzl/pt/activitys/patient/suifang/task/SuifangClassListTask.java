/*
 * Loads a list of ListItemClassModel entries page by page from the api.follow.department.list
 * endpoint and hands each parsed page to a SuifangFirstClassListFragment. A list screen drives it
 * through the ListPagerRequestListener calls, and each call is forwarded to one
 * AppHttpPageRequest. That request reports back to this object as its callback: parse turns the
 * reply's "list" array into model objects, and result passes them to the fragment.
 */
package zj.health.fjzl.pt.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangFirstClassListFragment;
import zj.health.fjzl.pt.model.ListItemClassModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class SuifangClassListTask extends RequestCallBackAdapter<ArrayList<ListItemClassModel>> implements ListPagerRequestListener {

	/**
	 * Created once in the constructor with this task as its callback, so every page request and
	 * reply goes through the same object.
	 */
	private AppHttpPageRequest<ArrayList<ListItemClassModel>> appHttpPageRequest;

	public SuifangClassListTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemClassModel>>(context, this);
		appHttpPageRequest.setApiName("api.follow.department.list");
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
	public void result(ArrayList<ListItemClassModel> t) {
		// Throws ClassCastException if the constructor was given a target of any other type.
		SuifangFirstClassListFragment fragment = (SuifangFirstClassListFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemClassModel> parse(JSONObject obj) throws AppPaserException {
		// optJSONArray yields null when the reply has no "list" key, and that null is passed
		// straight to ParseUtil.parseList.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemClassModel> datas = new ArrayList<ListItemClassModel>();
		ParseUtil.parseList(datas, list, ListItemClassModel.class);
		return datas;
	}

}
