/*
 * Sends a code and a phone number to "api.doctor.send.invitationcode" and reports completion to an
 * AddPatientCodeSendActivity. Callers set the two parameters with setParams before calling
 * requestIndex or requestNext, which both issue the same request. The response body is ignored:
 * parse always yields an empty string, and result forwards it to the target's onSendFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientCodeSendActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class AddPatientCodeSendTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener{
    private AppHttpPageRequest<String> appHttpPageRequest;

    public AddPatientCodeSendTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.send.invitationcode");
    }

    /**
     * Both values are added to the request object this task owns. The method returns this so the
     * parameters can be chained straight into a request call.
     */
    public AddPatientCodeSendTask setParams(String invitation_code, String phone) {
        appHttpPageRequest.add("invitation_code", invitation_code);
        appHttpPageRequest.add("phone", phone);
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
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(String data) {
        AddPatientCodeSendActivity target = (AddPatientCodeSendActivity) getTarget();
        target.onSendFinish(data);
    }

    @Override
    public String parse(JSONObject json) throws AppPaserException {
        // No field of the response is read, so onSendFinish always gets "" and can only signal
        // that the call finished.
        return "";
    }
}
