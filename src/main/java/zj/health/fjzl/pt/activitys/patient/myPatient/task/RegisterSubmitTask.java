/*
 * Submits an appointment registration as a single request and reports completion to
 * RegisterInfoActivity. setParams copies nine fields from a RegisterInfoModel onto the request,
 * and requestIndex sends it. requestNext and hasMore are inert because there is no second page.
 * parse ignores the response body and returns an empty string, so result only tells the activity
 * that the call finished.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.RegisterInfoModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.RegisterInfoActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 提交预约挂号
 */
public class RegisterSubmitTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    /**
     * Named like the paged requests but typed AppHttpFileRequest; it is created once in the
     * constructor and reused.
     */
    private AppHttpFileRequest<String> appHttpPageRequest;

    public RegisterSubmitTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpFileRequest<String>(context, this);
        appHttpPageRequest.setApiName("api.doctor.appiontment.register");
    }

    /**
     * Adds every field under its own API key in one pass; it must run before requestIndex, or the
     * request goes out without them.
     */
    public RegisterSubmitTask setParams(RegisterInfoModel model) {
        appHttpPageRequest.add("zyyy_id", model.zyyyId);
        appHttpPageRequest.add("faculty_id", model.faculty_id);
        appHttpPageRequest.add("gh_time", model.gh_time);
        appHttpPageRequest.add("schedul_type", model.schedul_type);
        appHttpPageRequest.add("gh_type", model.gh_type);
        appHttpPageRequest.add("name", model.name);
        appHttpPageRequest.add("sex", model.sex);
        appHttpPageRequest.add("phone", model.phone);
        appHttpPageRequest.add("treate_card", model.treate_card);
        return this;
    }

    @Override
    public int getSuccess() {
        // The success message is given as a string resource id.
        return R.string.my_patient_register_success;
    }


    @Override
    public int getError() {
        // Returns -1 where getSuccess returns a string resource id.
        return -1;
    }

    @Override
    public void requestIndex() {
        // Sends the request once; unlike the paged tasks, it does not call requestMax.
        appHttpPageRequest.request();
    }

    /**
     * Left empty because a submission has no following page.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }


    @Override
    public void result(String t) {
        RegisterInfoActivity f = (RegisterInfoActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // The response content is never read, so result always receives "".
        return "";
    }

}
