/*
 * Sends the doctor application form as a single request and hands the returned status string to
 * the target activity. setParams must run before requestIndex or requestNext, which both issue the
 * same request, and parse passes the status field on to result.
 */
package zj.health.fjzl.pt.activitys.askonline.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class DoctorApplySubmitTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpFileRequest<String> appHttpPageRequest;

    public DoctorApplySubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpFileRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.zsht.yhwd.doctor.apply");
    }

    /**
     * Adds the grade id, photo and department to the request and returns this task so the call can
     * be chained.
     */
    public DoctorApplySubmitTask setParams(long grade_privce_id, String photo, String department) {
        appHttpPageRequest.add("grade_privce_id", grade_privce_id);
        appHttpPageRequest.add("photo", photo);
        appHttpPageRequest.add("department", department);
        return this;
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
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public void result(String t) {
        // The target must be an AskOnlineDoctorApplyActivity; any other target makes this cast
        // throw.
        AskOnlineDoctorApplyActivity f = (AskOnlineDoctorApplyActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return obj.optString("status");
    }

    @Override
    public boolean hasMore() {
        // No paging: a submit is a single request.
        return false;
    }
}
