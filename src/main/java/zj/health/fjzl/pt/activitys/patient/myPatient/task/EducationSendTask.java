/*
 * Sends an education mission id together with a JSON array to the send endpoint and reports
 * completion to whichever of four screens started it. The constructor wires a pager request to
 * this callback, setParams fills it, and requestIndex sends it via requestMax. The response body
 * is not read: parse always yields an empty string, so the value handed to onSendFinish carries no
 * server data. result picks the screen by runtime type, which lets one task serve several
 * activities.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationDetailActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class EducationSendTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpPageRequest<String> appHttpPageRequest;

    public EducationSendTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.mission.send");
    }

    /**
     * Returns this for chaining; both id and list must be added before requestIndex sends the
     * request.
     */
    public EducationSendTask setParams(long id, JSONArray list) {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("list", list);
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

    /**
     * Both getSuccess and getError return -1 here, where LeftWordSendTask supplies a string
     * resource id for success.
     */
    @Override
    public int getSuccess() {
        return -1;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void result(String  t) {
        // The checks run in this order; a target matching none of the four classes is ignored and
        // no callback fires.
        if(getTarget() instanceof EducationNextClassListActivity) {
            EducationNextClassListActivity f = (EducationNextClassListActivity) getTarget();
            f.onSendFinish(t);
        } else if(getTarget() instanceof MyEducationDetailActivity) {
            MyEducationDetailActivity f = (MyEducationDetailActivity) getTarget();
            f.onSendFinish(t);
        } else if(getTarget() instanceof EducationDetailActivity) {
            EducationDetailActivity f = (EducationDetailActivity) getTarget();
            f.onSendFinish(t);
        } else if(getTarget() instanceof EducationSearchListActivity) {
            EducationSearchListActivity f = (EducationSearchListActivity) getTarget();
            f.onSendFinish(t);
        }
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        String model = "";
        return model;
    }
}
