package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.YXJJBLActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

/**
 * Refuses a case with a reason through api.pacs.top.case.refuse. Unlike the other tasks here, it
 * points the client at the pathology host.
 */
public class YXJJBLTask extends RequestCallBackAdapter<String> implements
		ListPagerRequestListener {

	private AppHttpRequest<String> appHttpPageRequest;

	public YXJJBLTask(Activity activity, Object t) {
		super(activity, t);
		appHttpPageRequest = new AppHttpRequest<String>(activity, this);
		AppContext.getAppContext().getHttpClient()
				.updateDebug("http://pathology.health.example/api/exec/1.htm");
		// This and the line above change the app-wide client from AppContext, so later requests
		// through it use this host.
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.pacs.top.case.refuse");
	}

	public YXJJBLTask setClass(String case_id,String reason_refuse) {
		JSONObject job = new JSONObject();
		try {
			// Integer.valueOf throws NumberFormatException for a null or non-numeric case_id,
			// which the JSONException catch does not handle.
			job.put("case_id", Integer.valueOf(case_id));
			job.put("reason_refuse", reason_refuse);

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
	public void result(String t) {
		// The target must be a YXJJBLActivity, or this cast throws ClassCastException.
		YXJJBLActivity activity = (YXJJBLActivity) getTarget();
		activity.getData(t);

	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// Passes on the ret_info text, not ret_code. A missing ret_info yields an empty string,
		// because optString defaults to "".
		String ss ="" + obj.optString("ret_info");
		return ss;
	}

}
