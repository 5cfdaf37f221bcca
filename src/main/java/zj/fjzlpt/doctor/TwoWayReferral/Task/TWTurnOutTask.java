/*
 * Loads the list of outgoing referral patients from the "api.turn.out.patient.list" API and gives
 * the parsed TWTurnOutModel to a TurnOutFragment. The constructor sets up the request against the
 * shared HttpClient. setClass adds the filters and paging parameters, replacing zero values with
 * defaults or leaving them out, and requestIndex sends the request. Only one page is ever fetched,
 * since requestNext is empty and hasMore is false.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWTurnOutModel;
import zj.fjzlpt.doctor.TwoWayReferral.TurnOutFragment;
import zj.health.fjzl.pt.AppContext;

public class TWTurnOutTask extends RequestCallBackAdapter<TWTurnOutModel> implements ListPagerRequestListener {

    private AppHttpRequest<TWTurnOutModel> appHttpPageRequest;

    public TWTurnOutTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<TWTurnOutModel>(activity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://service.example/api/exec.htm");
        AppContext.getAppContext().getHttpClient().changeMode = false;
        appHttpPageRequest.setApiName("api.turn.out.patient.list");
    }

    /**
     * Zero values mean "not set". A status of "0" and a zero out_hospital_id or page_no are left
     * out. A zero hospital_id becomes FJZL_AppConfig.UnitId, and a zero page_size becomes 1000.
     * For example, ("2", 7, 0, 0, 20) sends status=2, hospital_id=7 and page_size=20 only. A null
     * status throws NullPointerException at the equals call.
     */
    public TWTurnOutTask setClass(String status, int hospital_id, int out_hospital_id, int page_no, int page_size) {
        if (!status.equals("0"))
            appHttpPageRequest.add("status", status);
        if (hospital_id != 0)
            appHttpPageRequest.add("hospital_id", hospital_id);
        else
            appHttpPageRequest.add("hospital_id", FJZL_AppConfig.UnitId);
        if (out_hospital_id != 0)
            appHttpPageRequest.add("out_hospital_id", out_hospital_id);
        if (page_no != 0)
            appHttpPageRequest.add("page_no", page_no);
        // The fallback of 1000 rows stands in for paging, because no following page is ever
        // requested.
        if (page_size != 0)
            appHttpPageRequest.add("page_size", page_size);
        else
            appHttpPageRequest.add("page_size", 1000);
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
    public void result(TWTurnOutModel twTurnOutModel) {
        // The constructor's target must be a TurnOutFragment, or this cast fails.
        TurnOutFragment turnOutFragment = (TurnOutFragment) getTarget();
        turnOutFragment.getData(twTurnOutModel);
    }

    @Override
    public TWTurnOutModel parse(JSONObject jsonObject) throws AppPaserException {
        TWTurnOutModel twTurnOutModel = new TWTurnOutModel(jsonObject);
        return twTurnOutModel;
    }
}
