/*
 * Loads a paged list of PatientRoomModel rows from api.ward.list for one ysgh value and delivers
 * each page to a PatientRoomListFragment. It follows the same flow as PatientOutBedTask, which
 * sends the same ysgh parameter to a different endpoint. The caller runs setParams, then
 * requestIndex and requestNext, and parse turns the list array into models before result runs.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientRoomListFragment;
import zj.health.fjzl.pt.activitys.patient.model.PatientRoomModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class PatientRoomTask extends RequestCallBackAdapter<ArrayList<PatientRoomModel>> implements ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<PatientRoomModel>> appHttpPageRequest;

	public PatientRoomTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<PatientRoomModel>>(activity, this);
		appHttpPageRequest.setApiName("api.ward.list");
	}

	/**
	 * 设置参数
	 **/
	public PatientRoomTask setParams(String ysgh) {
		appHttpPageRequest.add("ysgh", ysgh);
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
		// Returns the request's isEnd value unchanged.
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<PatientRoomModel> t) {
		PatientRoomListFragment f = (PatientRoomListFragment) getTarget();
		// A target of any type other than PatientRoomListFragment fails the cast above.
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<PatientRoomModel> parse(JSONObject obj) throws AppPaserException {
		// A missing list key gives null here, but a fresh output list is still created.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<PatientRoomModel> datas = new ArrayList<PatientRoomModel>();
		ParseUtil.parseList(datas, list, PatientRoomModel.class);
		return datas;
	}
}
