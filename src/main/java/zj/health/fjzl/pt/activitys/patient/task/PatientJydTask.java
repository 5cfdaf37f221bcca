/*
 * Loads a paged list of ListItemPatientFullcheckJy rows from the api.jyjg.list.2013 endpoint for
 * one bah value and hands each parsed page to a PatientFullCheckJyListFragment. The caller sets
 * bah through setParams, then drives paging with requestIndex and requestNext. The shared
 * AppHttpPageRequest sends each call and passes the JSON back to parse, and the parsed list then
 * reaches result.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientFullCheckJyListFragment;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJy;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class PatientJydTask extends RequestCallBackAdapter<ArrayList<ListItemPatientFullcheckJy>> implements ListPagerRequestListener {
	/**
	 * Created in the constructor with this task as its callback, so parse and result run on this
	 * instance.
	 */
	private AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJy>> appHttpPageRequest;

	public PatientJydTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPatientFullcheckJy>>(activity, this);
		appHttpPageRequest.setApiName("api.jyjg.list.2013");
	}

	/**
	 * 设置参数
	 **/
	public PatientJydTask setParams(String bah) {
		appHttpPageRequest.add("bah", bah);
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
	public void result(ArrayList<ListItemPatientFullcheckJy> t) {
		// The target passed to the constructor must be a PatientFullCheckJyListFragment; any other
		// type makes this cast throw a ClassCastException.
		PatientFullCheckJyListFragment f = (PatientFullCheckJyListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemPatientFullcheckJy> parse(JSONObject obj) throws AppPaserException {
		// optJSONArray yields null when the list key is absent or is not an array. A fresh output
		// list is built on each call, so pages never share one instance.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemPatientFullcheckJy> datas = new ArrayList<ListItemPatientFullcheckJy>();
		ParseUtil.parseList(datas, list, ListItemPatientFullcheckJy.class);
		return datas;
	}
}
