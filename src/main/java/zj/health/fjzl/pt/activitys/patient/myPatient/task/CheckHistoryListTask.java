/*
 * Fetches a patient's check records from "api.get.user.check.record" as a list for a
 * CheckHistoryFragment. setParams adds the patient id. requestIndex loads with requestMax, and
 * requestNext continues with request on the same request object. parse maps each entry of the
 * "list" array to a ListItemCheckHistory, and result passes the list to the fragment's
 * onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckHistory;
import zj.health.fjzl.pt.activitys.patient.myPatient.CheckHistoryFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class CheckHistoryListTask extends RequestCallBackAdapter<ArrayList<ListItemCheckHistory>> implements ListPagerRequestListener{
    private AppHttpPageRequest<ArrayList<ListItemCheckHistory>> appHttpPageRequest;

    public CheckHistoryListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCheckHistory>>(activity, this);
        appHttpPageRequest.setApiName("api.get.user.check.record");
    }

    /**
     * Adds the patient id to the request this task owns and returns this for chaining.
     */
    public CheckHistoryListTask setParams(long patient_id) {
        appHttpPageRequest.add("patient_id", patient_id);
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
    public void result(ArrayList<ListItemCheckHistory> data) {
        CheckHistoryFragment target = (CheckHistoryFragment) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemCheckHistory> parse(JSONObject json) throws AppPaserException {
        // optJSONArray returns null when "list" is missing or is not an array, and that null goes
        // straight to ParseUtil.parseList.
        JSONArray list = json.optJSONArray("list");
        ArrayList<ListItemCheckHistory> datas = new ArrayList<ListItemCheckHistory>();
        // Each call returns a fresh list holding only the entries of this one response.
        ParseUtil.parseList(datas, list, ListItemCheckHistory.class);
        return datas;
    }
}
