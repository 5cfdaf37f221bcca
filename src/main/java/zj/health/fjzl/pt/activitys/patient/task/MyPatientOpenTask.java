/*
 * Posts a request to api.doctor.apply.disease.chronic with no parameters of its own and notifies a
 * ManagePatientMainActivity when the reply is handled. A caller starts it with requestIndex; the
 * paging methods simply forward to an AppHttpPageRequest.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.ManagePatientMainActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class MyPatientOpenTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpPageRequest<String> appHttpPageRequest;

	public MyPatientOpenTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<String>(context, this);
		// No setParams exists, so the request carries only what AppHttpPageRequest adds by itself.
		appHttpPageRequest.setApiName("api.doctor.apply.disease.chronic");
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
	public void result(String t) {
		// The target must be a ManagePatientMainActivity, or the cast throws ClassCastException.
		ManagePatientMainActivity activity = (ManagePatientMainActivity) getTarget();
		activity.onLoadFinish(t);

	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// Drops the reply content and always hands back the same empty string.
		return "";
	}
}
