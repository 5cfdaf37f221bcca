/*
 * Loads the doctor's patient list page by page from api.doctor.patient.list as MyPatientModel
 * items. It serves two kinds of screen, PatientMyPatientListFragment and MyPatientListFragment,
 * and checks the target's type at runtime instead of casting blindly. Paging calls are forwarded
 * to one AppHttpPageRequest, which reports back to parse and result. For the first fragment type,
 * parse also copies three URL strings from the reply into the fragment.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.MyPatientListFragment;
import zj.health.fjzl.pt.activitys.patient.PatientMyPatientListFragment;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class MyPatientListTask extends RequestCallBackAdapter<ArrayList<MyPatientModel>> implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<MyPatientModel>> appHttpPageRequest;

	public MyPatientListTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<MyPatientModel>>(context, this);
		appHttpPageRequest.setApiName("api.doctor.patient.list");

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
	public void result(ArrayList<MyPatientModel> t) {
		// Each branch casts only after an instanceof check. A target of neither type gets no
		// callback, and no exception is thrown.
		if (getTarget() instanceof PatientMyPatientListFragment) {
			PatientMyPatientListFragment fragment = (PatientMyPatientListFragment) getTarget();
			fragment.onLoadFinish(t);
		} else if (getTarget() instanceof MyPatientListFragment) {
			MyPatientListFragment fragment = (MyPatientListFragment) getTarget();
			fragment.onLoadFinish(t);
		}
	}

	@Override
	public ArrayList<MyPatientModel> parse(JSONObject obj) throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		// Only the PatientMyPatientListFragment target receives the URLs. The list itself is
		// parsed the same way for both target types.
		if (getTarget() instanceof PatientMyPatientListFragment) {
			// optString returns an empty string for a missing key, so the array always has three
			// non-null entries, in the order url1, url2, url3.
			String[] urls = { obj.optString("url1"), obj.optString("url2"), obj.optString("url3") };
			PatientMyPatientListFragment fragment = (PatientMyPatientListFragment) getTarget();
			// Runs during parsing, before result is called, on every page reply, not only the
			// first one.
			fragment.setUrls(urls);
		}
		ArrayList<MyPatientModel> datas = new ArrayList<MyPatientModel>();
		ParseUtil.parseList(datas, list, MyPatientModel.class);
		return datas;

	}

}
