/*
 * Fetches one referral patient's detail record from the "api.turn.patient.infor" API and gives it
 * to a TWTurnInDetailsActivity. The constructor builds the request and points the app-wide
 * HttpClient at a fixed endpoint. setClass must then add the id before requestIndex sends the
 * request. parse wraps the JSON reply in a TWInPatientlistModel, and result passes that model's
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
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWInPatientlistModel;
import zj.fjzlpt.doctor.TwoWayReferral.TWTurnInDetailsActivity;
import zj.health.fjzl.pt.AppContext;

//待入院病人详情
public class TWTurnInDetailTask extends RequestCallBackAdapter<TWInPatientlistModel> implements ListPagerRequestListener {

    /**
     * The one request object of this task; the constructor and setClass fill it in, and
     * requestIndex sends it.
     */
    private AppHttpRequest<TWInPatientlistModel> appHttpPageRequest;

    public TWTurnInDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<TWInPatientlistModel>(activity, this);
        // These two lines change the HttpClient shared through AppContext, so they also affect any
        // other request made with that client afterwards.
        AppContext.getAppContext().getHttpClient().updateDebug("http://service.example/api/exec.htm");
        AppContext.getAppContext().getHttpClient().changeMode = false;
        appHttpPageRequest.setApiName("api.turn.patient.infor");
    }

    public TWTurnInDetailTask setClass(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The id goes to the server as an int, so "42" is sent as 42. A null or non-numeric id
        // throws NumberFormatException here, before anything is added.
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
    public void result(TWInPatientlistModel twInPatientlistModel) {
        // The target given to the constructor must be a TWTurnInDetailsActivity, or this cast
        // throws ClassCastException.
        TWTurnInDetailsActivity twTurnInDetailsActivity = (TWTurnInDetailsActivity) getTarget();
        twTurnInDetailsActivity.getData(twInPatientlistModel.datailModel);
    }

    @Override
    public TWInPatientlistModel parse(JSONObject jsonObject) throws AppPaserException {
        TWInPatientlistModel twInPatientlistModel = new TWInPatientlistModel(jsonObject);
        return twInPatientlistModel;
    }
}
