/*
 * Uploads one file for a bah value to api.patient.add.file through an AppHttpFileRequest and
 * passes the resulting PatientFileModel to whichever of three activities started it. setParams
 * must be called before the request so that the form fields, the file and the type field are in
 * place. parse later stamps that same type onto the model. hasMore is fixed at false, so paging
 * callers treat this as a single request.
 */
package zj.health.fjzl.pt.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientInfoMainActivity;
import zj.health.fjzl.pt.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.pt.activitys.patient.shouxie.TuyaFingerActivity;
import zj.health.fjzl.pt.activitys.patient.shouxie.TuyaPanActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class PatientMainFileAddTask extends RequestCallBackAdapter<PatientFileModel> implements ListPagerRequestListener {
	private AppHttpFileRequest<PatientFileModel> appHttpPageRequest;
	/**
	 * Package-private so the Icicle helper in this package can save and restore it; parse reads it
	 * when the response arrives.
	 */
	String type;

	public PatientMainFileAddTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpFileRequest<PatientFileModel>(activity, this);
		appHttpPageRequest.setApiName("api.patient.add.file");
	}

	/**
	 * 设置参数文件
	 * */
	public PatientMainFileAddTask setParams(String bah, String voicetime, String type, File file) {
		this.type=type;
		appHttpPageRequest.add("type", type);
		// Set to 1 to match the single addFile call below.
		appHttpPageRequest.add("file_count", 1);
		appHttpPageRequest.add("bah", bah);
		// The voicetime argument is sent under the size field.
		appHttpPageRequest.add("size", voicetime);
		appHttpPageRequest.addFile(file);

		return this;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return false;
	}
	
	@Override
	public void result(PatientFileModel t) {
		
		// A target that is none of these three activities gets no callback, and the result is
		// dropped.
		if(getTarget() instanceof PatientInfoMainActivity){
			PatientInfoMainActivity f  = (PatientInfoMainActivity) getTarget();
			f.onAddFileFinish(t);
		}else if(getTarget() instanceof TuyaFingerActivity){
			TuyaFingerActivity f  = (TuyaFingerActivity) getTarget();
			f.onAddFileFinish(t);
		}else if(getTarget() instanceof TuyaPanActivity){
			TuyaPanActivity f  = (TuyaPanActivity) getTarget();
			f.onAddFileFinish(t);
		}
	}

	@Override
	public PatientFileModel parse(JSONObject obj) throws AppPaserException {
		JSONObject file_json = obj.optJSONObject("file");
		PatientFileModel model =new PatientFileModel(file_json);
		// The type comes from setParams or from a restored bundle, not from the response; it is
		// null if neither has set it.
		model.type=type;
		return model;
	}
}
