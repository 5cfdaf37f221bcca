/*
 * Searches diagnosis items by free text through api.zyyy.diagnosis.item.search and shows the
 * results in PatientCheckItemSearchListFragment. The caller sets the search string with setParams,
 * then calls requestIndex for the first page and requestNext for later ones. Each response is
 * mapped by parse from its "list" array into ListItemCheckClass objects, the same item type the
 * check category list uses, and result passes them to the fragment's onLoadFinish.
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
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 诊断项目搜索列表数据
 * 
 * @类名 PatientCheckItemSearchClassListTask
 * 
 */
public class PatientCheckItemSearchClassListTask extends RequestCallBackAdapter<ArrayList<ListItemCheckClass>> implements ListPagerRequestListener{
	/**
	 * Created with this task as its callback; the paging overrides below simply delegate to it.
	 */
	private AppHttpPageRequest<ArrayList<ListItemCheckClass>> appHttpPageRequest;
	public PatientCheckItemSearchClassListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCheckClass>>(activity, this);
		appHttpPageRequest.setApiName("api.zyyy.diagnosis.item.search");
	}
	
	/**
	 * The search text is sent as given, and the method returns this for chaining. Set it before
	 * requestIndex so the text is on the request when it is issued.
	 */
	public PatientCheckItemSearchClassListTask setParams(String search){
		appHttpPageRequest.add("search", search);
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
	public void result(ArrayList<ListItemCheckClass> t) {
		// Only a PatientCheckItemSearchListFragment target is accepted; any other type makes this
		// cast throw.
		PatientCheckItemSearchListFragment f = (PatientCheckItemSearchListFragment) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public ArrayList<ListItemCheckClass> parse(JSONObject obj) throws AppPaserException {
		
		// optJSONArray yields null if "list" is absent or is not an array.
		JSONArray list = obj.optJSONArray("list");
		
		// A fresh list is built per response, so each result holds only that response's matches.
		ArrayList<ListItemCheckClass> datas = new ArrayList<ListItemCheckClass>();
		ParseUtil.parseList(datas, list, ListItemCheckClass.class);
		
		return datas;
	}
}
