/*
 * Deletes one mission through "api.doctor.delete.mission" and notifies a
 * MyEducationClassListFragment. setParams adds the mission id, and either request method sends it.
 * parse discards the response body, so result always hands an empty string to the fragment's
 * onLoadFinish. Both getSuccess and getError return -1 rather than a string resource id.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationClassListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class EducationDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener{
    private AppHttpPageRequest<String> appHttpPageRequest;

    public EducationDeleteTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.delete.mission");
    }

    /**
     * Neither request method adds parameters, so the id reaches the request only through this
     * call.
     */
    public EducationDeleteTask setParams(long id) {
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
    public int getSuccess() {
        return -1;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void result(String data) {
        MyEducationClassListFragment target = (MyEducationClassListFragment) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public String parse(JSONObject json) throws AppPaserException {
        // Nothing from the response is read; onLoadFinish can only treat the call as finished.
        return "";
    }
}
