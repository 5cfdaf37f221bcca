/*
 * Fetches the operation records for one id through api.doctor.operation.record and hands them to
 * OperationListFragment as a list. The caller constructs the task, sets the id with setParams, and
 * loads the first page with requestIndex. Later pages are loaded with requestNext. On each
 * response, parse turns the "arr" array into ListItemOperation objects and result forwards them to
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
import zj.health.fjzl.pt.activitys.patient.model.ListItemOperation;
import zj.health.fjzl.pt.activitys.patient.myPatient.OperationListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

/**
 * 手术记录列表接口
 * @类名 OperationRecordListTask
 *
 */
public class OperationRecordListTask extends RequestCallBackAdapter<ArrayList<ListItemOperation>> implements ListPagerRequestListener{
	/**
	 * Paged request object whose callback is this task; requestIndex maps to requestMax and
	 * requestNext maps to request.
	 */
	private AppHttpPageRequest<ArrayList<ListItemOperation>> appHttpPageRequest;
	public OperationRecordListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemOperation>>(activity, this);
		appHttpPageRequest.setApiName("api.doctor.operation.record");
	}
	
	/**
	 * Puts the single id parameter on the request and returns this for chaining. Call it before
	 * the first request.
	 */
	public OperationRecordListTask setParams(long id){
		appHttpPageRequest.add("id", id);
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
	public void result(ArrayList<ListItemOperation> t) {
		// Requires an OperationListFragment target; any other type makes the cast throw.
		OperationListFragment f = (OperationListFragment) getTarget();
		f.onLoadFinish(t);
	}
	
	@Override
	public ArrayList<ListItemOperation> parse(JSONObject obj) throws AppPaserException {
		// The records sit under "arr", not under "list" as in the check list tasks. optJSONArray
		// yields null if the key is missing.
		JSONArray list = obj.optJSONArray("arr");
		
		// A new list is built for every response, so each onLoadFinish call receives only the
		// items from that response.
		ArrayList<ListItemOperation> datas = new ArrayList<ListItemOperation>();
		ParseUtil.parseList(datas, list, ListItemOperation.class);
		
		return datas;
	}
}
