package zj.fjzlpt.doctor.DZBL.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import zj.fjzlpt.doctor.ParseUtil;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * Loads one part of a patient's electronic record from the records server, the way YXURLTask
 * asks it: apiName with P{ucmed_clinic_id, case_id}. The rows of the answer's "list" become
 * models of the given class (none when "list" is missing) and go to the target's getData.
 */
public class DZBLListTask<T> extends RequestCallBackAdapter<ArrayList<T>> implements ListPagerRequestListener {

	/**
	 * The tab that shows the rows.
	 */
	public interface DataListener<T> {
		void getData(ArrayList<T> list);
	}

	private AppHttpRequest<ArrayList<T>> appHttpPageRequest;
	private Class<T> modelClass;

	public DZBLListTask(Activity activity, DataListener<T> target, String apiName, Class<T> modelClass) {
		super(activity, target);
		this.modelClass = modelClass;
		appHttpPageRequest = new AppHttpRequest<ArrayList<T>>(activity, this);
		AppContext.getAppContext().getHttpClient().updateDebug("http://records.example/api/exec/1.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName(apiName);
	}

	public DZBLListTask<T> setClass(String ucmed_clinic_id, String case_id) {
		JSONObject job = new JSONObject();
		try {
			job.put("ucmed_clinic_id", ucmed_clinic_id);
			job.put("case_id", case_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appHttpPageRequest.add("params", job);
		return this;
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
	public void result(ArrayList<T> list) {
		DataListener<T> listener = getTarget();
		listener.getData(list);
	}

	@Override
	public ArrayList<T> parse(JSONObject obj) throws AppPaserException {
		return ParseUtil.parseList(null, obj.optJSONArray("list"), modelClass);
	}
}
