package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.Model.RemoteImageModel;
import zj.fjzlpt.doctor.RemoteImage.RemoteImageActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

/**
 * Same request as RemoteImageTask, but the result goes to RemoteImageActivity.getData2, so the
 * activity can tell which call answered.
 */
public class RemoteImageTask2  extends RequestCallBackAdapter<RemoteImageModel> implements
		ListPagerRequestListener{

	private AppHttpRequest<RemoteImageModel> appHttpPageRequest;
	public RemoteImageTask2(Activity activity, Object t) {
		super(activity, t);
		appHttpPageRequest = new AppHttpRequest<RemoteImageModel>(activity, this);
		// These two calls change the app-wide client from AppContext, not just this request.
		AppContext.getAppContext().getHttpClient().updateDebug("http://imaging.health.example/api/exec/1.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.pacs.top.case.list");
	}

	public RemoteImageTask2 setClass(String token,int hospital_id,int case_status,long page_no,long page_size){
		JSONObject job = new JSONObject();
		try {
			job.put("token", token);
			// hospital_id and case_status are sent as strings, and page_no and page_size as
			// numbers. For example, case_status 3 is sent as "3".
			job.put("hospital_id", "" + hospital_id);
			job.put("case_status", "" + case_status);
			job.put("page_no", page_no);
			job.put("page_size", page_size);


		} catch (JSONException e) {
			e.printStackTrace();
		}
		appHttpPageRequest.add("params", job);
		return this;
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
	 * hasMore is always false and requestNext is empty, so no further page is requested through
	 * this task.
	 */
	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(RemoteImageModel t) {
		// The target must be a RemoteImageActivity, or this cast throws ClassCastException.
		RemoteImageActivity activity = (RemoteImageActivity) getTarget();
		activity.getData2(t);

	}

	@Override
	public RemoteImageModel parse(JSONObject obj) throws AppPaserException {
		RemoteImageModel remoteImageModel = new RemoteImageModel(obj);
		return remoteImageModel;
	}

}
