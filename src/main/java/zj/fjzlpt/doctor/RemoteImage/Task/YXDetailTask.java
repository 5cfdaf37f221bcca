package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.Model.YXDetailModel;
import zj.fjzlpt.doctor.RemoteImage.YXCaseDetailsActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

/**
 * Fetches one case from api.pacs.top.case.detail and passes the parsed YXDetailModel to
 * YXCaseDetailsActivity.getData.
 */
public class YXDetailTask  extends RequestCallBackAdapter<YXDetailModel> implements
		ListPagerRequestListener{

	private AppHttpRequest<YXDetailModel> appHttpPageRequest;
	public YXDetailTask(Activity activity, Object t) {
		super(activity, t);
		appHttpPageRequest = new AppHttpRequest<YXDetailModel>(activity, this);
		// These two calls change the app-wide client from AppContext, not just this request.
		AppContext.getAppContext().getHttpClient().updateDebug("http://imaging.health.example/api/exec/1.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.pacs.top.case.detail");
	}

	public YXDetailTask setClass(String case_id){
		JSONObject job = new JSONObject();
		try {
			// case_id is sent as the string it was given, unlike the tasks that parse it to an
			// int.
			job.put("case_id", case_id);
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

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(YXDetailModel t) {
		// The target must be a YXCaseDetailsActivity, or this cast throws ClassCastException.
		YXCaseDetailsActivity activity = (YXCaseDetailsActivity) getTarget();
		activity.getData(t);

	}

	@Override
	public YXDetailModel parse(JSONObject obj) throws AppPaserException {
		YXDetailModel yxdetailModel = new YXDetailModel(obj);
		return yxdetailModel;
	}

}
