package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.YXXBGActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

/**
 * Asks api.pacs.top.get.code for a verification code for a case and doctor. The result goes to
 * YXXBGActivity.getData2.
 */
public class YXFSYZMTask extends RequestCallBackAdapter<String> implements
		ListPagerRequestListener {

	private AppHttpRequest<String> appHttpPageRequest;

	public YXFSYZMTask(Activity activity, Object t) {
		super(activity, t);
		appHttpPageRequest = new AppHttpRequest<String>(activity, this);
		AppContext.getAppContext().getHttpClient()
				.updateDebug("http://imaging.health.example/api/exec/1.htm");
		// These two calls change the app-wide client from AppContext, not just this request.
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.pacs.top.get.code");
	}

	public YXFSYZMTask setClass(String case_id,String doctor_id) {
		JSONObject job = new JSONObject();
		// Both ids are parsed before the JSON is built. A null or non-numeric id throws
		// NumberFormatException here, which the JSONException catch does not handle.
		int caseid = Integer.parseInt(case_id);
		int doctorid = Integer.parseInt(doctor_id);
		try {
			job.put("type", "1");
			job.put("case_id", caseid);
			job.put("doctor_id", doctorid);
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
		// The target must be a YXXBGActivity, or this cast throws ClassCastException.
		YXXBGActivity activity = (YXXBGActivity) getTarget();
		activity.getData2(t);

	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// Returns ret_code as text: ret_code 3 gives "3". A missing or non-numeric ret_code gives
		// "0", because optInt defaults to 0.
		String ss = "" + obj.optInt("ret_code");
		return ss;
	}

}
