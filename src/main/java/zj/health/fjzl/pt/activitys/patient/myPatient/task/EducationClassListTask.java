/*
 * Loads the first level of mission entries from "api.mission.first.list" for an
 * EducationClassListFragment. setParams adds an id; requestIndex uses requestMax and requestNext
 * uses request. parse converts the "list" array into ListItemEducationClass objects and then
 * inserts an extra item at index 0. The fragment's onLoadFinish, reached through result, therefore
 * receives one more entry than the server sent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.EducationClassListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class EducationClassListTask extends RequestCallBackAdapter<ArrayList<ListItemEducationClass>> implements ListPagerRequestListener{
    private AppHttpPageRequest<ArrayList<ListItemEducationClass>> appHttpPageRequest;

    public EducationClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemEducationClass>>(activity, this);
        appHttpPageRequest.setApiName("api.mission.first.list");
    }

    /**
     * Adds the id to this task's request and returns this so the call can chain into requestIndex.
     */
    public EducationClassListTask setParams(long id) {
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
    public void result(ArrayList<ListItemEducationClass> data) {
        EducationClassListFragment target = (EducationClassListFragment) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemEducationClass> parse(JSONObject json) throws AppPaserException {
        JSONArray list = json.optJSONArray("list");
        ArrayList<ListItemEducationClass> datas = new ArrayList<ListItemEducationClass>();
        ParseUtil.parseList(datas, list, ListItemEducationClass.class);
        // an empty item is always placed first in the list
        ListItemEducationClass item = new ListItemEducationClass();
        // add(0, item) shifts every parsed entry up one place. For example, three server entries
        // become four, with the first server entry at index 1. The insertion happens even when
        // "list" is absent, so any list this method returns has at least one entry.
        datas.add(0,item);
        return datas;
    }
}
