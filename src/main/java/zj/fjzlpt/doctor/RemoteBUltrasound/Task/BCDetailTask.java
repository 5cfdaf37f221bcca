/*
 * Fetches the details of one remote ultrasound case by its case id and passes the parsed
 * BCDetailModel to the BCDetailsActivity given as target. Constructing the task points the
 * app-wide HTTP client at the remote exec endpoint and sets changeMode, setClass attaches the
 * case_id params, and requestIndex sends the request once. Paging is off: requestNext is empty and
 * hasMore returns false. The same activity gets approval results from BCApproveTask through
 * getData2, while this task delivers through getData.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteBUltrasound.BCDetailsActivity;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BCDetailModel;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class BCDetailTask extends RequestCallBackAdapter<BCDetailModel> implements ListPagerRequestListener {
    private AppHttpRequest<BCDetailModel> appHttpPageRequest;

    public BCDetailTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpRequest<>(mActivity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("https://remote-ultrasound.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bc.case.detail");
    }
    /**
     * Call this before requestIndex. A null case_id is dropped from params by org.json's put
     * rather than sent as JSON null.
     */
    public BCDetailTask setClass(String case_id){
        JSONObject job = new JSONObject();
        try {
            job.put("case_id",case_id);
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

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(BCDetailModel result) {
        // The cast ties this task to BCDetailsActivity, so any other target fails here with
        // ClassCastException.
        BCDetailsActivity activity = (BCDetailsActivity) getTarget();
        activity.getData(result);
    }

    @Override
    public BCDetailModel parse(JSONObject jsonObject) throws AppPaserException {
        BCDetailModel bCDetailModel = new BCDetailModel(jsonObject);
        return bCDetailModel;
    }
}
