/*
 * Sends a follow-up visit reminder text for an id in one request and tells RemindVisitActivity
 * when it returns. setParams adds the id and content, and requestIndex sends them. requestNext
 * does nothing and hasMore is false. parse discards the body, and result forwards an empty string.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.RemindVisitActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class RemindVisitSendTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpFileRequest<String> appHttpPageRequest;

    public RemindVisitSendTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpFileRequest<String>(context, this);
        appHttpPageRequest.setApiName("api.send.remind.visit");
    }

    /**
     * Chainable; both values must be added before requestIndex.
     */
    public RemindVisitSendTask setParams(long id, String content) {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("content", content);
        return this;
    }

    @Override
    public int getSuccess() {
        // The success message is given as a string resource id, and getError returns -1 instead.
        return R.string.my_patient_remind_visit_success;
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
        // The cast throws ClassCastException unless the target is a RemindVisitActivity.
        RemindVisitActivity f = (RemindVisitActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // The body is ignored, so the activity always gets "".
        return "";
    }

}
