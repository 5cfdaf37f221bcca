/*
 * Runs a paged keyword search for education missions and delivers each page to an
 * EducationSearchListFragment. The pager is created in the constructor with this object as its
 * callback, and setParams adds the search key. requestIndex and requestNext issue requestMax and
 * request on that same pager. parse builds a fresh list per response from its "list" array before
 * result forwards it.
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
import zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class EducationSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemEducationClass>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemEducationClass>> appHttpPageRequest;

    public EducationSearchListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemEducationClass>>(activity, this);
        appHttpPageRequest.setApiName("api.mission.search");
    }

    /**
     * Chainable; call it before requestIndex so the key goes out with the first request.
     */
    public EducationSearchListTask setParams(String key) {
        appHttpPageRequest.add("key", key);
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
    public void result(ArrayList<ListItemEducationClass> t) {
        // The cast fixes the target type: anything other than an EducationSearchListFragment
        // throws ClassCastException.
        EducationSearchListFragment f = (EducationSearchListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemEducationClass> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // A new list is made for each call, so each result holds only the items of that one
        // response.
        ArrayList<ListItemEducationClass> datas = new ArrayList<ListItemEducationClass>();
        ParseUtil.parseList(datas, list, ListItemEducationClass.class);
        return datas;
    }
}
