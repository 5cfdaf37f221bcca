/*
 * Pages through a user's disease history records, keyed by id, for MedicalHistoryFragment. The
 * constructor builds the pager around this callback, and setParams adds the id. requestIndex and
 * requestNext issue requestMax and request on the same pager. parse converts each response's
 * "list" array into ListItemMedicalHistory items via ParseUtil, and result then passes them to the
 * fragment.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemMedicalHistory;
import zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class MedicalHistoryListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicalHistory>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemMedicalHistory>> appHttpPageRequest;

    public MedicalHistoryListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicalHistory>>(activity, this);
        appHttpPageRequest.setApiName("api.user.disease.history.list");
    }

    /**
     * Returns this for chaining; add the id before requestIndex so it goes out with the first
     * request.
     */
    public MedicalHistoryListTask setParams(long id) {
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
    public void result(ArrayList<ListItemMedicalHistory> t) {
        // The cast fixes the target type to MedicalHistoryFragment; any other type throws
        // ClassCastException.
        MedicalHistoryFragment f = (MedicalHistoryFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemMedicalHistory> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // A fresh list is made for each response, holding only that response's items.
        ArrayList<ListItemMedicalHistory> datas = new ArrayList<ListItemMedicalHistory>();
        ParseUtil.parseList(datas, list, ListItemMedicalHistory.class);
        return datas;
    }
}
