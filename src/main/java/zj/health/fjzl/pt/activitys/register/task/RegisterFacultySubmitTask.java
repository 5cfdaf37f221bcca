/*
 * Submits a registration to api.order.number.doctor.regesit.for.patient and passes the parsed
 * reply to RegisterFacultyMainActivity.onSubmitFinish. The request carries faculty, date, patient
 * details, phone and captcha. setParams adds all seven values before requestIndex sends the
 * request once. requestNext is empty and hasMore is false, so paging never asks for more.
 */
package zj.health.fjzl.pt.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.register.RegisterFacultyMainActivity;
import zj.health.fjzl.pt.activitys.register.model.RegisterSubmitModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class RegisterFacultySubmitTask extends RequestCallBackAdapter<RegisterSubmitModel> implements ListPagerRequestListener {

    private AppHttpPageRequest<RegisterSubmitModel> appHttpPageRequest;

    public RegisterFacultySubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.order.number.doctor.regesit.for.patient");
    }

    /**
     * Returns this so the call can be chained before requestIndex. faculty_id goes in as a long;
     * the other six values go in as strings.
     */
    public RegisterFacultySubmitTask setParams(long faculty_id, String schedul_date, String name, String sex, String treatement_card, String phone, String captcha) {
        appHttpPageRequest.add("faculty_id", faculty_id);
        appHttpPageRequest.add("schedul_date", schedul_date);
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("sex", sex);
        appHttpPageRequest.add("treatement_card", treatement_card);
        appHttpPageRequest.add("phone", phone);
        appHttpPageRequest.add("captcha", captcha);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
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
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(RegisterSubmitModel t) {
        // Unchecked cast: a target other than RegisterFacultyMainActivity throws
        // ClassCastException before the callback runs.
        RegisterFacultyMainActivity f = (RegisterFacultyMainActivity) getTarget();
        f.onSubmitFinish(t);
    }

    @Override
    public RegisterSubmitModel parse(JSONObject obj) throws AppPaserException {
        // The reply's fields are read from the object under the list key, not from the top level
        // of the response.
        RegisterSubmitModel model = new RegisterSubmitModel(obj.optJSONObject("list"));
        return model;
    }
}
