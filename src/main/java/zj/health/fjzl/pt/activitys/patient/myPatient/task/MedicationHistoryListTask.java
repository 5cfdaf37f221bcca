/*
 * Pages through a user's medication history, keyed by id, and hands each page to
 * MedicationHistoryListFragment. The pager is created in the constructor with this object as its
 * callback, and setParams adds the id. requestIndex and requestNext drive the pager through
 * requestMax and request. parse maps each response's "list" array to MedicationHistoryModel
 * objects with ParseUtil before result delivers them.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.MedicationHistoryModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.MedicationHistoryListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class MedicationHistoryListTask extends RequestCallBackAdapter<ArrayList<MedicationHistoryModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<MedicationHistoryModel>> appHttpPageRequest;

    public MedicationHistoryListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<MedicationHistoryModel>>(activity, this);
        appHttpPageRequest.setApiName("api.user.medication.history.list");
    }

    /**
     * Chainable after the constructor; the id has to be added before requestIndex so the first
     * request carries it.
     */
    public MedicationHistoryListTask setParams(long id) {
        appHttpPageRequest.add("id", id);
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

    @Override
    public void result(ArrayList<MedicationHistoryModel> t) {
        // The cast requires a MedicationHistoryListFragment target; any other object throws
        // ClassCastException.
        MedicationHistoryListFragment f = (MedicationHistoryListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<MedicationHistoryModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // The list is built anew for each response, so it never holds items from an earlier
        // response.
        ArrayList<MedicationHistoryModel> datas = new ArrayList<MedicationHistoryModel>();
        ParseUtil.parseList(datas, list, MedicationHistoryModel.class);
        return datas;
    }
}
