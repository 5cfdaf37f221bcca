/*
 * Fetches ListItemSuifangContent entries page by page from api.follow.content.list for one id and
 * delivers each parsed page to a SuifangContentListFragment. The caller builds the task, adds the
 * id through setParams and then drives paging through the ListPagerRequestListener methods, which
 * forward to a single AppHttpPageRequest. Replies come back to this object: parse reads the "list"
 * array and result forwards the items.
 */
package zj.health.fjzl.pt.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemSuifangContent;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangContentListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class SuifangContentListTask extends RequestCallBackAdapter<ArrayList<ListItemSuifangContent>>
		implements ListPagerRequestListener {

	/**
	 * Holds the request parameters between pages, so an id added once stays with the requests that
	 * follow.
	 */
	private AppHttpPageRequest<ArrayList<ListItemSuifangContent>> appHttpPageRequest;

	public SuifangContentListTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSuifangContent>>(context, this);
		appHttpPageRequest.setApiName("api.follow.content.list");
	}
	
	/**
	 * Call this before requestIndex so the id is sent with the first page. It returns this so it
	 * can be chained onto the constructor.
	 */
	public SuifangContentListTask setParams(long id){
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
		// The first load uses requestMax, while later pages use request().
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
	public void result(ArrayList<ListItemSuifangContent> t) {
		// The cast requires the constructor's target to be a SuifangContentListFragment, otherwise
		// a ClassCastException is thrown.
		SuifangContentListFragment fragment = (SuifangContentListFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemSuifangContent> parse(JSONObject obj) throws AppPaserException {
		// A reply without a "list" key gives null here, which reaches ParseUtil.parseList
		// unchanged.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemSuifangContent> datas = new ArrayList<ListItemSuifangContent>();
		ParseUtil.parseList(datas, list, ListItemSuifangContent.class);
		return datas;
	}

}
