/*
 * Loads the list of incoming referral patients from the "api.turn.in.patient.list" API and gives
 * the parsed TWTurnInModel to a TurnInFragment. The constructor sets up the request against the
 * shared HttpClient. setClass adds the filter and paging parameters, filling in defaults for zero
 * values, and requestIndex sends the request. Only one page is ever requested, because requestNext
 * is empty and hasMore is false.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWTurnInModel;
import zj.fjzlpt.doctor.TwoWayReferral.TurnInFragment;
import zj.health.fjzl.pt.AppContext;

//待入院病人列表
public class TWTurnInTask extends RequestCallBackAdapter<TWTurnInModel> implements ListPagerRequestListener {

    private AppHttpRequest<TWTurnInModel> appHttpPageRequest;

    public TWTurnInTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<TWTurnInModel>(activity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://service.example/api/exec.htm");
        AppContext.getAppContext().getHttpClient().changeMode = false;
        appHttpPageRequest.setApiName("api.turn.in.patient.list");
    }

    /**
     * Zero values mean "not set". A status of "0" and a zero out_hospital_id or page_no leave
     * those parameters out. A zero hospital_id falls back to FJZL_AppConfig.UnitId, and a zero
     * page_size falls back to 1000. For example, ("0", 0, 5, 1, 0) sends hospital_id=UnitId,
     * out_hospital_id=5, page_no=1 and page_size=1000 with no status. A null status throws
     * NullPointerException.
     */
    public TWTurnInTask setClass(String status, int hospital_id, int out_hospital_id, int page_no, int page_size) {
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
        // The large default page of 1000 is there because this task never asks for a following
        // page.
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
    public void result(TWTurnInModel twTurnInModel) {
        // The constructor's target must be a TurnInFragment, or this cast fails.
        TurnInFragment turnInFragment = (TurnInFragment) getTarget();
        turnInFragment.getData(twTurnInModel);
    }

    @Override
    public TWTurnInModel parse(JSONObject jsonObject) throws AppPaserException {
        TWTurnInModel twTurnInModel = new TWTurnInModel(jsonObject);
        return twTurnInModel;
    }
}
