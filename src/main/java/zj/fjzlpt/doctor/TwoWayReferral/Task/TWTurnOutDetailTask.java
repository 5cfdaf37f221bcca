/*
 * Fetches one referral patient's detail record from the "api.turn.patient.infor" API and gives it
 * to a TWTurnOutDetailsActivity. The constructor builds the request and points the shared
 * HttpClient at a fixed endpoint. setClass must then add the id before requestIndex sends the
 * request. parse wraps the JSON reply in a TWOutPatientlistModel, and result passes its
 * datailModel to the target. Paging is stubbed out: requestNext does nothing and hasMore is false,
 * so each task makes a single request.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWOutPatientlistModel;
import zj.fjzlpt.doctor.TwoWayReferral.TWTurnOutDetailsActivity;
import zj.health.fjzl.pt.AppContext;

public class TWTurnOutDetailTask extends RequestCallBackAdapter<TWOutPatientlistModel> implements ListPagerRequestListener {

    /**
     * The one request object of this task; the constructor and setClass fill it in, and
     * requestIndex sends it.
     */
    private AppHttpRequest<TWOutPatientlistModel> appHttpPageRequest;

    public TWTurnOutDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<TWOutPatientlistModel>(activity, this);
        // These two lines change the HttpClient shared through AppContext, so they also affect
        // later requests made by other tasks with that client.
        AppContext.getAppContext().getHttpClient().updateDebug("http://service.example/api/exec.htm");
        AppContext.getAppContext().getHttpClient().changeMode = false;
        appHttpPageRequest.setApiName("api.turn.patient.infor");
    }

    public TWTurnOutDetailTask setClass(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The id is sent as an int, so "42" becomes 42. A null or non-numeric id throws
        // NumberFormatException before any parameter is added.
        int id1 = Integer.parseInt(id);
        appHttpPageRequest.add("id", id1);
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
    public void result(TWOutPatientlistModel twOutPatientlistModel) {
        // The target given to the constructor must be a TWTurnOutDetailsActivity, or this cast
        // throws ClassCastException.
        TWTurnOutDetailsActivity twTurnOutDetailsActivity = (TWTurnOutDetailsActivity) getTarget();
        twTurnOutDetailsActivity.getData(twOutPatientlistModel.datailModel);
    }

    @Override
    public TWOutPatientlistModel parse(JSONObject jsonObject) throws AppPaserException {
        TWOutPatientlistModel twOutPatientlistModel = new TWOutPatientlistModel(jsonObject);
        return twOutPatientlistModel;
    }
}
