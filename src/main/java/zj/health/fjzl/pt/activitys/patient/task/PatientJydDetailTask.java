/*
 * Fetches the detail rows of one test result from api.jyjg.2013, identified by the pair bah and
 * auto_id, and hands them to a PatientFullCheckJyDetailActivity as
 * ListItemPatientFullcheckJyDetail items. The caller sets both keys with setParams and then starts
 * loading with requestIndex. requestNext and hasMore expose the same paging as the list tasks over
 * one AppHttpPageRequest, whose replies return through parse and result.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientFullCheckJyDetailActivity;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class PatientJydDetailTask extends RequestCallBackAdapter<ArrayList<ListItemPatientFullcheckJyDetail>> implements
		ListPagerRequestListener {

	/**
	 * One request instance carries both identifying parameters for every call it makes.
	 */
	private AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJyDetail>> appHttpPageRequest;

	public PatientJydDetailTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJyDetail>>(context, this);
		appHttpPageRequest.setApiName("api.jyjg.2013");
	}
	
	/**
	 * Both values are sent as strings and both must be added before requestIndex. Returns this so
	 * it can be chained.
	 */
	public PatientJydDetailTask setParams(String bah,String auto_id){
		appHttpPageRequest.add("bah", bah);
		appHttpPageRequest.add("auto_id", auto_id);
		return this;
	}

	@Override
	public void requestIndex() {
		// The first load uses requestMax; any further page comes from requestNext through
		// request().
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
	public void result(ArrayList<ListItemPatientFullcheckJyDetail> t) {
		// The target must be a PatientFullCheckJyDetailActivity, since the cast is unchecked.
		PatientFullCheckJyDetailActivity activity = (PatientFullCheckJyDetailActivity) getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemPatientFullcheckJyDetail> parse(JSONObject obj) throws AppPaserException {
		// If the reply has no "list" key, optJSONArray returns null, and that null goes on to
		// ParseUtil.parseList.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemPatientFullcheckJyDetail> datas = new ArrayList<ListItemPatientFullcheckJyDetail>();
		ParseUtil.parseList(datas, list, ListItemPatientFullcheckJyDetail.class);
		return datas;
	}
}
