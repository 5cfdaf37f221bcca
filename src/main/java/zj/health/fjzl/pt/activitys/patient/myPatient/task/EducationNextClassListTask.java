/*
 * Loads a further level of mission entries from "api.mission.next.list" for an
 * EducationNextClassListFragment. setParams adds an id and an is_next string; requestIndex uses
 * requestMax and requestNext uses request. parse converts the "list" array into
 * ListItemEducationClass objects via ParseUtil.parseList, and result hands them to the fragment's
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
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.EducationNextClassListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class EducationNextClassListTask extends RequestCallBackAdapter<ArrayList<ListItemEducationClass>> implements ListPagerRequestListener{
    private AppHttpPageRequest<ArrayList<ListItemEducationClass>> appHttpPageRequest;

    public EducationNextClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemEducationClass>>(activity, this);
        appHttpPageRequest.setApiName("api.mission.next.list");
    }

    /**
     * is_next is passed through as the string the caller gives; the method returns this for
     * chaining.
     */
    public EducationNextClassListTask setParams(long id,String is_next) {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("is_next", is_next);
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
        EducationNextClassListFragment target = (EducationNextClassListFragment) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemEducationClass> parse(JSONObject json) throws AppPaserException {
        // optJSONArray yields null when "list" is missing or is not an array, and that value goes
        // to ParseUtil.parseList unchanged.
        JSONArray list = json.optJSONArray("list");
        ArrayList<ListItemEducationClass> datas = new ArrayList<ListItemEducationClass>();
        ParseUtil.parseList(datas, list, ListItemEducationClass.class);
        // Unlike EducationClassListTask, no blank item is added at the front, so the entries the
        // parser produces keep their positions.
        return datas;
    }
}
