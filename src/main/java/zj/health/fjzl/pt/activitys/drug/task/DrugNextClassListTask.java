/*
 * Loads a second-level drug class list from the paged "api.drug.second.list" API for a given
 * class_id and relation_id and passes it to DrugNextClassListFragment. Besides the "list" array,
 * parse reads a "flag" value and pushes it into the same fragment. The fragment therefore receives
 * setFlag before result calls onLoadFinish with the parsed models.
 */
package zj.health.fjzl.pt.activitys.drug.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.drug.DrugNextClassListFragment;
import zj.health.fjzl.pt.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class DrugNextClassListTask extends
		RequestCallBackAdapter<ArrayList<DrugClassModel>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<DrugClassModel>> appHttpPageRequest;

	public DrugNextClassListTask(Activity activity, Object object) {
		super(activity, object);
		this.appHttpPageRequest = new AppHttpPageRequest<ArrayList<DrugClassModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.drug.second.list");
	}

	/**
	 * Both ids are added as request parameters; call this before requestIndex so that the first
	 * page carries them.
	 */
	public DrugNextClassListTask setParams(long class_id, long relation_id) {
		this.appHttpPageRequest.add("class_id", class_id);
		this.appHttpPageRequest.add("relation_id", relation_id);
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
		// The first load uses requestMax, while later pages use request; hasMore returns isEnd
		// unchanged.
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

		DrugNextClassListFragment f = (DrugNextClassListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<DrugClassModel> parse(JSONObject json)
			throws AppPaserException {
		JSONArray list = json.optJSONArray("list");
		// A response without "flag" gives -1.
		int flag = json.optInt("flag", -1);
		// Same cast as in result: the target must be a DrugNextClassListFragment, or
		// ClassCastException is thrown.
		DrugNextClassListFragment f = (DrugNextClassListFragment) getTarget();
		f.setFlag(flag);

		ArrayList<DrugClassModel> datas = new ArrayList<DrugClassModel>();
		ParseUtil.parseList(datas, list, DrugClassModel.class);
		return datas;
	}
}
