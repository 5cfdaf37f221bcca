/*
 * Fetches a single education mission over the request named by the API string and hands it to an
 * EducationDetailActivity. The constructor binds the pager to this object as its callback.
 * setParams adds id and is_next to it, and requestIndex or requestNext sends it. parse turns each
 * response into one model before result passes it on.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class EducationNextDetailTask extends RequestCallBackAdapter<ListItemEducationClass> implements ListPagerRequestListener {
    private AppHttpPageRequest<ListItemEducationClass> appHttpPageRequest;

    public EducationNextDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ListItemEducationClass>(activity, this);
        appHttpPageRequest.setApiName("api.mission.next.list");
    }

    /**
     * Returns this so it can be chained between construction and the first request.
     */
    public EducationNextDetailTask setParams(long id, String is_next) {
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
    public void result(ListItemEducationClass t) {
        // The target must be an EducationDetailActivity; any other type throws ClassCastException
        // here.
        EducationDetailActivity f = (EducationDetailActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ListItemEducationClass parse(JSONObject obj) throws AppPaserException {
        // Only the nested "mission" object is read; optJSONObject yields null when it is absent.
        ListItemEducationClass model = new ListItemEducationClass(obj.optJSONObject("mission"));
        return model;
    }
}
