/*
 * Fetches a list of ListItemClassModel items from api.doctor.get.disease.chronic in a single
 * unpaged request and passes it to a SettingMyPatientActivity. parse turns the response's "list"
 * array into models and stamps each one with the response's top-level id. result then casts the
 * target and calls its onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.setting.SettingMyPatientActivity;
import zj.health.fjzl.pt.model.ListItemClassModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class MyPatientGetTask extends
		RequestCallBackAdapter<ArrayList<ListItemClassModel>> implements
		ListPagerRequestListener {

	private AppHttpFileRequest<ArrayList<ListItemClassModel>> appHttpPageRequest;

	public MyPatientGetTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpFileRequest<ArrayList<ListItemClassModel>>(
				context, this);
		appHttpPageRequest.setApiName("api.doctor.get.disease.chronic");
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
	}

	/**
	 * Returning false marks the one page as the last, which matches the empty requestNext.
	 */
	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArrayList<ListItemClassModel> data) {
		SettingMyPatientActivity settingMyPatientActivity = (SettingMyPatientActivity) getTarget();
		settingMyPatientActivity.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemClassModel> parse(JSONObject obj)
			throws AppPaserException {
		// A response without "id" yields -1, so every item then carries a flag of -1.
		long flag = obj.optLong("id", -1);
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemClassModel> datas = new ArrayList<ListItemClassModel>();
		ParseUtil.parseList(datas, list, ListItemClassModel.class);
		// Every item gets the same flag: for {"id":5,"list":[a,b]} both parsed models end with
		// flag 5. An empty list gives the loop nothing to do.
		for (int i = 0; i < datas.size(); i++) {
			datas.get(i).flag = flag;
		}
		return datas;
	}

}
