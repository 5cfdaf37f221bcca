/*
 * Fetches one faculty's detail from api.faculty.get_faculty_detail for the id given to setParams
 * and passes it to RegisterFacultyMainActivity.onLoadFinish. It is a single request behind the
 * paging interface: requestIndex sends it, requestNext does nothing and hasMore is always false.
 */
package zj.health.fjzl.pt.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.register.RegisterFacultyMainActivity;
import zj.health.fjzl.pt.activitys.register.model.RegisterFacultyModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class RegisterFacultyInfoTask extends RequestCallBackAdapter<RegisterFacultyModel> implements ListPagerRequestListener {

    private AppHttpPageRequest<RegisterFacultyModel> appHttpPageRequest;

    public RegisterFacultyInfoTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.faculty.get_faculty_detail");
    }

    public RegisterFacultyInfoTask setParams(long id) {
        appHttpPageRequest.add("facultyId", id);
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
    public void result(RegisterFacultyModel t) {
        // The target is cast without a check, so any other target type fails with
        // ClassCastException.
        RegisterFacultyMainActivity f = (RegisterFacultyMainActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public RegisterFacultyModel parse(JSONObject obj) throws AppPaserException {
        // Core fields come from the nested model object, while the morning and afternoon flags and
        // their times are read from the top level of the response. A missing flag becomes false
        // and a missing time an empty string.
        RegisterFacultyModel model = new RegisterFacultyModel(obj.optJSONObject("model"));
        model.morning = obj.optBoolean("morning");
        model.m_time = obj.optString("m_time");
        model.afternoon = obj.optBoolean("afternoon");
        model.a_time = obj.optString("a_time");
        return model;
    }
}
