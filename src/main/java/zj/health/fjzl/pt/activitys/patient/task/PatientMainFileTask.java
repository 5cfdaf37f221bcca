/*
 * Fetches everything attached to one bah value from api.patient.file.list and delivers it to a
 * PatientInfoMainActivity as a single PatientFileList. The response carries four arrays: listPic,
 * listLan and listMark hold PatientFileModel rows, and listFollow holds PatientSuifangModel rows.
 * parse reads each array into its own list and sets all four lists on the model. Paging goes
 * through requestIndex and requestNext on the shared AppHttpPageRequest.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientInfoMainActivity;
import zj.health.fjzl.pt.activitys.patient.model.PatientFileList;
import zj.health.fjzl.pt.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.pt.activitys.patient.model.PatientSuifangModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class PatientMainFileTask extends RequestCallBackAdapter<PatientFileList> implements ListPagerRequestListener {
	private AppHttpPageRequest<PatientFileList> appHttpPageRequest;

	public PatientMainFileTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<PatientFileList>(activity, this);
		appHttpPageRequest.setApiName("api.patient.file.list");
	}

	/**
	 * 设置参数
	 * */
	public PatientMainFileTask setParams(String bah) {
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
	public void result(PatientFileList t) {
		// The cast assumes the constructor target is a PatientInfoMainActivity.
		PatientInfoMainActivity f = (PatientInfoMainActivity) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public PatientFileList parse(JSONObject obj) throws AppPaserException {
		// Each list is created empty on every call. Any model that is returned therefore has all
		// four fields set to these lists, never to null.
		ArrayList<PatientFileModel> photo_datas = new ArrayList<PatientFileModel>();

		ArrayList<PatientFileModel> medio_datas = new ArrayList<PatientFileModel>();
		ArrayList<PatientFileModel> remark_datas = new ArrayList<PatientFileModel>();
		ArrayList<PatientSuifangModel> follow_datas = new ArrayList<PatientSuifangModel>();
		
		PatientFileList model = new PatientFileList();
		// optJSONArray returns null for a missing or non-array key, so any of these four may be
		// null before parsing.
		JSONArray photo_list = obj.optJSONArray("listPic");
		JSONArray medio_list = obj.optJSONArray("listLan");
		JSONArray remark_list = obj.optJSONArray("listMark");
		
		JSONArray follow_list = obj.optJSONArray("listFollow");

		// 解析 四个列表
		ParseUtil.parseList(follow_datas, follow_list, PatientSuifangModel.class);
		
		ParseUtil.parseList(photo_datas, photo_list, PatientFileModel.class);
		ParseUtil.parseList(medio_datas, medio_list, PatientFileModel.class);
		ParseUtil.parseList(remark_datas, remark_list, PatientFileModel.class);
		// The mapping pairs listLan with medio_datas, listPic with photo_datas, listMark with
		// remark_datas and listFollow with follow_datas.
		model.medio_datas=medio_datas;
		model.photo_datas =photo_datas;
		model.remark_datas =remark_datas;
		model.follow_datas=follow_datas;
		return model;
	}
}
