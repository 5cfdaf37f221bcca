/*
 * Sends an approve action on one remote ultrasound case (case id, numeric type and reason) and
 * passes the parsed BCApproveModel to the BCDetailsActivity given as target. The constructor
 * points the app-wide HTTP client at the remote exec endpoint, turns on its changeMode flag and
 * names the API. Callers then chain setClass to add the params object and requestIndex to send the
 * request. parse builds the model from the response JSON, and result hands that model to getData2.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteBUltrasound.BCDetailsActivity;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BCApproveModel;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class BCApproveTask extends RequestCallBackAdapter<BCApproveModel> implements ListPagerRequestListener {
    private AppHttpRequest<BCApproveModel> appHttpPageRequest;

    public BCApproveTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpRequest<>(mActivity, this);
        // The endpoint is set on the app-wide client rather than on this request, so the change
        // reaches every other request that shares that client.
        AppContext.getAppContext().getHttpClient().updateDebug("https://remote-ultrasound.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bc.case.approve");
    }
    /**
     * Call this before requestIndex, or the request carries no params. A null case_id or reason
     * leaves that key out, because org.json's put removes the mapping when the value is null.
     */
    public BCApproveTask setClass(String case_id,int type,String reason){
        JSONObject job = new JSONObject();
        try {
            job.put("case_id",case_id);
            job.put("type",type);
            job.put("reason",reason);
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
    public void result(BCApproveModel model) {
        // Throws ClassCastException if the target passed to the constructor is not a
        // BCDetailsActivity.
        BCDetailsActivity activity = (BCDetailsActivity) getTarget();
        activity.getData2(model);
    }

    @Override
    public BCApproveModel parse(JSONObject jsonObject) throws AppPaserException {
        BCApproveModel bCDetailModel = new BCApproveModel(jsonObject);
        return bCDetailModel;
    }
}
