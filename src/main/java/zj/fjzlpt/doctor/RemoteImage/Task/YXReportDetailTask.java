/*
 * Fetches one case report detail from the imaging API and hands the parsed model to the target
 * activity. The caller constructs the task, calls setClass with the case id to attach the
 * parameters, then calls requestIndex to send it. parse turns the JSON reply into the model, and
 * result passes it to the target's getData.
 */
package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.YXReportDetailActivity;
import zj.fjzlpt.doctor.RemotePathology.Model.RPZDBGModel;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class YXReportDetailTask extends RequestCallBackAdapter<RPZDBGModel> implements ListPagerRequestListener {

    private AppHttpRequest<RPZDBGModel> appHttpPageRequest;

    public YXReportDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<>(activity, this);
        // Points the client obtained from AppContext at the imaging endpoint and switches its
        // mode, so this changes that client's state and not only this request's.
        AppContext.getAppContext().getHttpClient().updateDebug("http://imaging-api.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.pacs.case.report.detail");
    }

    public YXReportDetailTask setClass(String case_id) {

        JSONObject job = new JSONObject();
        try {
            job.put("case_id", case_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Parameters go under the single key params as a JSON object, so setClass must run before
        // requestIndex or the request is sent without them.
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
        // The detail arrives in a single response, so no further page is reported.
        return false;
    }

    @Override
    public void result(RPZDBGModel t) {
        // The target given to the constructor must be a YXReportDetailActivity, or this cast
        // throws ClassCastException.
        YXReportDetailActivity activity = (YXReportDetailActivity) getTarget();
        activity.getData(t);
    }

    @Override
    public RPZDBGModel parse(JSONObject obj) throws AppPaserException {

        RPZDBGModel rPZDBGModel = new RPZDBGModel(obj);

        return rPZDBGModel;
    }
}
