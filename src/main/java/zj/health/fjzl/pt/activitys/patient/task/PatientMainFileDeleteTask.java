/*
 * Deletes one patient file by its numeric id through api.patient.delete.file, then notifies a
 * PatientInfoMainActivity. It reuses the paged request wrapper and its paging methods, but the
 * response body is never read.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientInfoMainActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class PatientMainFileDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
	private AppHttpPageRequest<String> appHttpPageRequest;

	public PatientMainFileDeleteTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
		appHttpPageRequest.setApiName("api.patient.delete.file");

	}

	/**
	 * 设置参数ID
	 * */
	public PatientMainFileDeleteTask setParams(long id) {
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
	public void result(String t) {
		// The target must be a PatientInfoMainActivity or this cast throws a ClassCastException.
		// It always receives an empty string.
		PatientInfoMainActivity f = (PatientInfoMainActivity) getTarget();
		f.onDeleteFinish(t);
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// Ignores obj entirely. Returning an empty string signals completion without carrying any
		// data.
		return "";
	}
}
