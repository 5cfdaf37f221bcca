/*
 * Pages through a patient's examination list from api.jcjg.list.2013, keyed by the bah value, and
 * gives each parsed page of ListItemPatientFullcheckJc items to a PatientFullCheckJcListFragment.
 * setParams must add bah before the first requestIndex. requestIndex and requestNext then drive
 * the same AppHttpPageRequest, which calls parse on each reply and result with the parsed page.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientFullCheckJcListFragment;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 检查单
 * 
 */
public class PatientJcdTask extends RequestCallBackAdapter<ArrayList<ListItemPatientFullcheckJc>> implements
		ListPagerRequestListener {

	/**
	 * Shared by every page, so bah is added once and kept for later requests.
	 */
	private AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJc>> appHttpPageRequest;

	public PatientJcdTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJc>>(context, this);
		appHttpPageRequest.setApiName("api.jcjg.list.2013");
	}
	
	/**
	 * Adds bah as a string parameter and returns this so the call can follow the constructor
	 * directly.
	 */
	public PatientJcdTask setParams(String bah){
		appHttpPageRequest.add("bah", bah);
		return this;
	}

	@Override
	public void requestIndex() {
		// The first page uses requestMax, and requestNext moves on with request().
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
	public void result(ArrayList<ListItemPatientFullcheckJc> t) {
		// Any other target type makes this cast throw ClassCastException.
		PatientFullCheckJcListFragment fragment = (PatientFullCheckJcListFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemPatientFullcheckJc> parse(JSONObject obj) throws AppPaserException {
		// A reply lacking "list" leaves null here, and that null is what ParseUtil.parseList
		// receives.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemPatientFullcheckJc> datas = new ArrayList<ListItemPatientFullcheckJc>();
		ParseUtil.parseList(datas, list, ListItemPatientFullcheckJc.class);
		return datas;
	}
}
