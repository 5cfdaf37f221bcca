/*
 * Lists PatientBedModel entries for a ward from api.patient.list, one page per request, and passes
 * each page to a PatientBedListFragment. The ward is added through setParams. The list screen then
 * pages through requestIndex and requestNext, both served by one AppHttpPageRequest whose replies
 * come back to this object. parse turns the "list" array into models, and result delivers them.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientBedListFragment;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class PatientBedTask extends RequestCallBackAdapter<ArrayList<PatientBedModel>> implements ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<PatientBedModel>> appHttpPageRequest;

	public PatientBedTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<PatientBedModel>>(context, this);
		appHttpPageRequest.setApiName("api.patient.list");
	}
	
	/**
	 * Takes a boxed Long, so callers can pass null. Whatever value is given is added as the "ward"
	 * parameter before requests are sent, and the method returns this.
	 */
	public PatientBedTask setParams(Long ward){
		appHttpPageRequest.add("ward", ward);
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
		// Mirrors the request's isEnd flag directly.
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<PatientBedModel> t) {
		// The constructor's target has to be a PatientBedListFragment for this cast to succeed.
		PatientBedListFragment fragment = (PatientBedListFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<PatientBedModel> parse(JSONObject obj) throws AppPaserException {
		// This is null when the reply has no "list" key, and it is handed to ParseUtil.parseList
		// unchanged.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<PatientBedModel> datas = new ArrayList<PatientBedModel>();
		ParseUtil.parseList(datas, list, PatientBedModel.class);
		return datas;
	}
}
