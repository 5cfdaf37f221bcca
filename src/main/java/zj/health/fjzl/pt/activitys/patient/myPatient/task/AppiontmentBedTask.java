/*
 * Submits one bed appointment to "api.doctor.appiontment.bed" and reports back to an
 * AppiontmentBedInfoActivity. Unlike the other tasks here it wraps a plain AppHttpRequest, and its
 * paging methods make it single-shot: requestIndex sends the request, requestNext does nothing and
 * hasMore is always false. Callers fill every form field through setClass first. The response is
 * reduced to an empty string and passed to the target's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.AppiontmentBedInfoActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class AppiontmentBedTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener{
    private AppHttpRequest<String> appHttpPageRequest;

    public AppiontmentBedTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.appiontment.bed");
    }
    /**
     * Adds all fourteen fields to the request in one call, passing long and String values as
     * given. It returns this so requestIndex can follow directly.
     */
    public AppiontmentBedTask setClass(long zyyy_id, String name, String sex, long age, String treate_card, String id_card, String diagnosis, String degree, long faculty_id, long medical_group_id, String bed_type, String in_time, long days,long mark_faculty_id) {
        appHttpPageRequest.add("zyyy_id", zyyy_id);
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("sex", sex);
        appHttpPageRequest.add("age", age);
        appHttpPageRequest.add("treate_card", treate_card);
        appHttpPageRequest.add("id_card", id_card);
        appHttpPageRequest.add("diagnosis", diagnosis);
        appHttpPageRequest.add("degree", degree);
        appHttpPageRequest.add("faculty_id", faculty_id);
        appHttpPageRequest.add("medical_group_id", medical_group_id);
        appHttpPageRequest.add("bed_type", bed_type);
        appHttpPageRequest.add("in_time", in_time);
        appHttpPageRequest.add("days", days);
        appHttpPageRequest.add("mark_faculty_id", mark_faculty_id);
        return this;
    }

    /**
     * Supplies the string resource my_patient_action_3_5_1 as the success message for the adapter
     * to use.
     */
    @Override
    public int getSuccess() {
        return R.string.my_patient_action_3_5_1;
    }
    /**
     * Returns -1 instead of a string resource id for the error message.
     */
    @Override
    public int getError() {
        return -1;
    }
    @Override
    public void requestIndex() {
            appHttpPageRequest.request();
    }

    /**
     * Empty, so a pager asking for another page sends nothing; only requestIndex submits the
     * appointment.
     */
    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(String data) {
        AppiontmentBedInfoActivity target = (AppiontmentBedInfoActivity) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public String parse(JSONObject json) throws AppPaserException {
        // The response content is not read; the target only learns that the call returned.
        return "";
    }
}
