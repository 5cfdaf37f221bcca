/*
 * Fetches the times a faculty can be booked and delivers them to RegisterInfoActivity as display
 * labels. setParams adds the faculty id to a reused paged request, and the pager methods delegate
 * to it. parse flattens the response's time_list array into one string per entry, and result
 * passes that array to the activity's onLoadFacultyTimeFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.RegisterInfoActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 挂号-获取科室可预约时间
 */
public class RegisterFacultyTimeListTask extends RequestCallBackAdapter<CharSequence[]> implements ListPagerRequestListener {

    private AppHttpPageRequest<CharSequence[]> appHttpPageRequest;

    public RegisterFacultyTimeListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<CharSequence[]>(context, this);
        appHttpPageRequest.setApiName("api.get.faculty.time.list");
    }

    /**
     * Chainable; the faculty_id must be added before requestIndex sends the request.
     */
    public RegisterFacultyTimeListTask setParams(long faculty_id) {
        appHttpPageRequest.add("faculty_id", faculty_id);
        return this;
    }


    @Override
    public void requestIndex() {
        //请求第一页
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        //请求下一页数据
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(CharSequence[] t) {
        // The cast throws ClassCastException unless the target is a RegisterInfoActivity.
        RegisterInfoActivity f = (RegisterInfoActivity) getTarget();
        f.onLoadFacultyTimeFinish(t);
    }

    @Override
    public CharSequence[] parse(JSONObject obj) throws AppPaserException {
        // The array length sets the result size, so an empty time_list yields an empty array and
        // the activity gets zero labels.
        JSONArray list = obj.optJSONArray("time_list");
        CharSequence[] datas = new CharSequence[list.length()];
        for (int i = 0; i < list.length(); i++) {
            JSONObject TimeObj = list.optJSONObject(i);
            // Each label joins date and week_day with one space, e.g. date "D" and week_day "W"
            // give "D W"; optString returns an empty string for a missing key, so a missing
            // week_day leaves "D " with a trailing space.
            datas[i] = TimeObj.optString("date") + " " + TimeObj.optString("week_day");
        }
        return datas;
    }

}
