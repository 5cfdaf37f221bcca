/*
 * Requests a code from the "api.doctor.create.invitationcode" endpoint and hands it to an
 * AddPatientCodeSendActivity. The constructor builds the paging request with this task as its
 * callback. requestIndex and requestNext both fire the same call with no added parameters. parse
 * pulls the single "invitation_code" string out of the response, and result passes that string to
 * the target's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientCodeSendActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class AddPatientCodeGetTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener{
    private AppHttpPageRequest<String> appHttpPageRequest;

    public AddPatientCodeGetTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.create.invitationcode");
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
        // The target given to the constructor must be an AddPatientCodeSendActivity; any other
        // type makes this cast throw ClassCastException.
        AddPatientCodeSendActivity target = (AddPatientCodeSendActivity) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public String parse(JSONObject json) throws AppPaserException {
        // org.json's optString yields an empty string when the key is missing, so the target then
        // receives "" rather than null.
        String invitation_code = json.optString("invitation_code");
        return invitation_code;
    }
}
