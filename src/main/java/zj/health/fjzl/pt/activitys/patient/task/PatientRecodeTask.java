/*
 * Loads a paged list of PatientRecodeModel rows from api.bcjl.list.2013, keyed by bah and
 * his_zyxh, and hands each page to a PatientRecodeListFragment. Its rows share their model type
 * with PatientRecodeDetailTask, which fetches one record from the detail endpoint. The caller sets
 * both parameters, then calls requestIndex for the first page and requestNext for more.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientRecodeListFragment;
import zj.health.fjzl.pt.activitys.patient.model.PatientRecodeModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class PatientRecodeTask extends RequestCallBackAdapter<ArrayList<PatientRecodeModel>> implements ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<PatientRecodeModel>> appHttpPageRequest;

	public PatientRecodeTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<PatientRecodeModel>>(activity, this);
		appHttpPageRequest.setApiName("api.bcjl.list.2013");
	}

	/**
	 * 设置参数
	 **/
	public PatientRecodeTask setParams(String bah, String his_zyxh) {
		// Both fields are added to the one request object that requestIndex and requestNext both
		// use.
		appHttpPageRequest.add("bah", bah);
		appHttpPageRequest.add("his_zyxh", his_zyxh);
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
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<PatientRecodeModel> t) {
		// The cast requires the target to be a PatientRecodeListFragment.
		PatientRecodeListFragment f = (PatientRecodeListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<PatientRecodeModel> parse(JSONObject obj) throws AppPaserException {
		// Rows come from the list array, and the returned list is new on each parse.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<PatientRecodeModel> datas = new ArrayList<PatientRecodeModel>();
		ParseUtil.parseList(datas, list, PatientRecodeModel.class);
		return datas;
	}
}
