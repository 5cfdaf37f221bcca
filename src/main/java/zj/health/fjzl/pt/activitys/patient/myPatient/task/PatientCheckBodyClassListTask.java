/*
 * Loads the examination body-part entries for a check code through api.zyyy.check.body and gives
 * them to PatientCheckBodyListFragment. The caller constructs the task, sets the code with
 * setParams, and calls requestIndex for the first load; requestNext asks for the following page.
 * Each response goes through parse, which maps the "list" array into ListItemCheckBodyClass
 * objects, and then through result to the fragment's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckBodyListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 检查部位列表数据
 * 
 * @类名 PatientCheckBodyClassListTask
 * 
 */
public class PatientCheckBodyClassListTask extends
		RequestCallBackAdapter<ArrayList<ListItemCheckBodyClass>> implements
		ListPagerRequestListener {
	/**
	 * Created in the constructor with this task as its callback, so the paging overrides below
	 * only delegate to it.
	 */
	private AppHttpPageRequest<ArrayList<ListItemCheckBodyClass>> appHttpPageRequest;

	public PatientCheckBodyClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCheckBodyClass>>(
				activity, this);
		appHttpPageRequest.setApiName("api.zyyy.check.body");
	}

	/**
	 * The code is the only parameter. It returns this so construction, setParams and requestIndex
	 * can be chained.
	 */
	public PatientCheckBodyClassListTask setParams(long code) {
		appHttpPageRequest.add("code", code);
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
	public void result(ArrayList<ListItemCheckBodyClass> t) {
		// The target must be a PatientCheckBodyListFragment, or the cast throws
		// ClassCastException.
		PatientCheckBodyListFragment f = (PatientCheckBodyListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemCheckBodyClass> parse(JSONObject obj)
			throws AppPaserException {

		// optJSONArray returns null when "list" is missing or is not an array. That value is
		// passed to ParseUtil.parseList as it is.
		JSONArray list = obj.optJSONArray("list");

		// A fresh list is built per response; ParseUtil.parseList fills it with one
		// ListItemCheckBodyClass per array entry.
		ArrayList<ListItemCheckBodyClass> datas = new ArrayList<ListItemCheckBodyClass>();
		ParseUtil.parseList(datas, list, ListItemCheckBodyClass.class);

		return datas;
	}
}
