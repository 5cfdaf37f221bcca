/*
 * Loads the check categories through api.zyyy.check.class and delivers them to
 * PatientCheckClassListFragment. There is no setParams here, so the request carries only its API
 * name, and the caller goes straight from construction to requestIndex. Each response is mapped
 * from its "list" array into ListItemCheckClass objects by parse, and result passes them to the
 * fragment's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckClassListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 检查分类列表数据
 * 
 * @类名 PatientCheckClassListTask
 * 
 */
public class PatientCheckClassListTask extends
		RequestCallBackAdapter<ArrayList<ListItemCheckClass>> implements
		ListPagerRequestListener {
	/**
	 * Paged request created with this task as its callback; requestIndex, requestNext and hasMore
	 * all go through it.
	 */
	private AppHttpPageRequest<ArrayList<ListItemCheckClass>> appHttpPageRequest;

	public PatientCheckClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCheckClass>>(
				activity, this);
		appHttpPageRequest.setApiName("api.zyyy.check.class");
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
	public void result(ArrayList<ListItemCheckClass> t) {
		// Works only when the target passed to the constructor is a PatientCheckClassListFragment;
		// otherwise the cast throws.
		PatientCheckClassListFragment f = (PatientCheckClassListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemCheckClass> parse(JSONObject obj)
			throws AppPaserException {

		// Reads the "list" array. optJSONArray gives null if the key is absent or holds a
		// non-array value.
		JSONArray list = obj.optJSONArray("list");

		// Every parse builds a new list, so each result carries only the current response's
		// categories.
		ArrayList<ListItemCheckClass> datas = new ArrayList<ListItemCheckClass>();
		ParseUtil.parseList(datas, list, ListItemCheckClass.class);

		return datas;
	}
}
