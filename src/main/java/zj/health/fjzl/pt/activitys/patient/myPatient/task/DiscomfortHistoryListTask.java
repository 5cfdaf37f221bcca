/*
 * Pages through a discomfort history list from "api.user.discomfort.history.list" for a
 * DiscomfortHistoryListFragment. The caller adds one id with setParams. requestIndex then starts
 * with requestMax, and requestNext follows with request. parse turns the "list" array into
 * ListItemDiscomfort objects via ParseUtil.parseList, and result passes each parsed list to the
 * fragment's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemDiscomfort;
import zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class DiscomfortHistoryListTask extends RequestCallBackAdapter<ArrayList<ListItemDiscomfort>> implements ListPagerRequestListener{
    private AppHttpPageRequest<ArrayList<ListItemDiscomfort>> appHttpPageRequest;

    public DiscomfortHistoryListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiscomfort>>(activity, this);
        appHttpPageRequest.setApiName("api.user.discomfort.history.list");
    }

    /**
     * The id is added once to the request this task owns; the method returns this for chaining.
     */
    public DiscomfortHistoryListTask setParams(long id) {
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
    public void result(ArrayList<ListItemDiscomfort> data) {
        DiscomfortHistoryListFragment target = (DiscomfortHistoryListFragment) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemDiscomfort> parse(JSONObject json) throws AppPaserException {
        // A missing or non-array "list" gives null from optJSONArray, which is passed to ParseUtil
        // unchanged.
        JSONArray list = json.optJSONArray("list");
        ArrayList<ListItemDiscomfort> datas = new ArrayList<ListItemDiscomfort>();
        // The returned list is new on every call and holds only this response's entries.
        ParseUtil.parseList(datas, list, ListItemDiscomfort.class);
        return datas;
    }
}
