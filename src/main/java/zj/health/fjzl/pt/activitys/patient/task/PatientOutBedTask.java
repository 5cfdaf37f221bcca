/*
 * Loads a paged list of PatientBedModel rows from api.leave.patient.list for one ysgh value and
 * gives each page to a PatientOutBedListFragment. setParams adds ysgh before requestIndex starts
 * the first load. requestNext asks for further pages, and hasMore forwards the request's isEnd
 * result.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientOutBedListFragment;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class PatientOutBedTask extends RequestCallBackAdapter<ArrayList<PatientBedModel>> implements ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<PatientBedModel>> appHttpPageRequest;

	public PatientOutBedTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<PatientBedModel>>(activity, this);
		appHttpPageRequest.setApiName("api.leave.patient.list");
	}

	/**
	 * 设置参数
	 **/
	public PatientOutBedTask setParams(String ysgh) {
		appHttpPageRequest.add("ysgh", ysgh);
		return this;
	}

	@Override
	public void requestIndex() {
		// The first load goes through requestMax, while later pages use request.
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
	public void result(ArrayList<PatientBedModel> t) {
		// The constructor target must be a PatientOutBedListFragment, or this cast throws.
		PatientOutBedListFragment f = (PatientOutBedListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<PatientBedModel> parse(JSONObject obj) throws AppPaserException {
		// A new list is made on each call; if the list key is absent, optJSONArray passes null on
		// to ParseUtil.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<PatientBedModel> datas = new ArrayList<PatientBedModel>();
		ParseUtil.parseList(datas, list, PatientBedModel.class);
		return datas;
	}
}
