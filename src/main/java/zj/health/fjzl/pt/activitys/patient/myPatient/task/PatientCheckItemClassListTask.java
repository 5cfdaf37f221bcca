/*
 * Searches check items through api.zyyy.check.item.search and gives the results to
 * PatientCheckItemListFragment. Before calling requestIndex, the caller adds either a code with a
 * body_id through setParams, or a code alone through setCode. Later pages come from requestNext.
 * parse turns the "list" array into ListItemCheckItemClass objects, and result forwards them to
 * the fragment's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckItemClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 检查项目列表数据
 * 
 * @类名 PatientCheckItemClassListTask
 * 
 */
public class PatientCheckItemClassListTask extends
		RequestCallBackAdapter<ArrayList<ListItemCheckItemClass>> implements
		ListPagerRequestListener {
	/**
	 * The constructor creates it with this task as the callback; the filter values set below are
	 * added to this request.
	 */
	private AppHttpPageRequest<ArrayList<ListItemCheckItemClass>> appHttpPageRequest;

	public PatientCheckItemClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCheckItemClass>>(
				activity, this);
		appHttpPageRequest.setApiName("api.zyyy.check.item.search");
	}

	/**
	 * Narrows the search to one body part as well as the code. Returns this for chaining.
	 */
	public PatientCheckItemClassListTask setParams(long code, long body_id) {
		appHttpPageRequest.add("code", code);
		appHttpPageRequest.add("body_id", body_id);
		return this;
	}

	/**
	 * Adds only the code, leaving out body_id. Use either this or setParams: calling both adds
	 * "code" twice, and AppHttpPageRequest.add decides how the duplicate is handled.
	 */
	public PatientCheckItemClassListTask setCode(long code) {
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
	public void result(ArrayList<ListItemCheckItemClass> t) {
		// The cast requires a PatientCheckItemListFragment target and throws ClassCastException
		// for any other type.
		PatientCheckItemListFragment f = (PatientCheckItemListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemCheckItemClass> parse(JSONObject obj)
			throws AppPaserException {

		// optJSONArray returns null when "list" is missing, and that null is passed on to
		// ParseUtil.parseList.
		JSONArray list = obj.optJSONArray("list");

		// A new list for each response, filled with one ListItemCheckItemClass per entry of the
		// array.
		ArrayList<ListItemCheckItemClass> datas = new ArrayList<ListItemCheckItemClass>();
		ParseUtil.parseList(datas, list, ListItemCheckItemClass.class);

		return datas;
	}
}
