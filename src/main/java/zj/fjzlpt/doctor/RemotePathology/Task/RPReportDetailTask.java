/*
 * Fetches the report detail for one case from the api.bl.case.report.detail API and passes it to
 * RPReportDetailActivity. Unlike the other tasks here, its API name lacks the "top" segment. The
 * constructor reconfigures the shared HTTP client. setClass attaches the case id, and requestIndex
 * sends the request. parse wraps the whole response object in an RPZDBGModel, and result hands a
 * model to the activity's getData.
 */
package zj.fjzlpt.doctor.RemotePathology.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemotePathology.Model.RPZDBGModel;
import zj.fjzlpt.doctor.RemotePathology.RPReportDetailActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class RPReportDetailTask extends RequestCallBackAdapter<RPZDBGModel>
        implements ListPagerRequestListener {

    private AppHttpRequest<RPZDBGModel> appHttpPageRequest = null;

    public RPReportDetailTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<RPZDBGModel>(context, this);

        // This changes the app-wide client's endpoint and mode flag, not just this request's, so
        // later tasks inherit them until they reset them.
        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bl.case.report.detail");
    }

    public RPReportDetailTask setClass(String case_id) {
        JSONObject job = new JSONObject();
        try {
            // The id is kept as a string, with no numeric conversion.
            job.put("case_id", case_id);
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

    /**
     * This is empty, and hasMore returns false, because the report arrives in one response.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(RPZDBGModel data) {
        // The target must be an RPReportDetailActivity, or this cast throws ClassCastException.
        RPReportDetailActivity activity = (RPReportDetailActivity) this.getTarget();
        activity.getData(data);
    }

    @Override
    public RPZDBGModel parse(JSONObject obj) throws AppPaserException {
        // The model is built from the full response object, so picking out fields is left to
        // RPZDBGModel.
        RPZDBGModel rpZdbgModel = new RPZDBGModel(obj);
        return rpZdbgModel;
    }
}
