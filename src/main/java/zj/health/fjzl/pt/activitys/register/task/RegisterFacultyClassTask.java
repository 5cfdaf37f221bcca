/*
 * Loads the faculty list for an id from api.faculty.get_today_faculty_list and hands it to
 * whichever of two fragment types is the target. The caller sets the id with setParams, then
 * drives loading through the ListPagerRequestListener methods, which forward to the owned page
 * request. parse turns the response's list array into models, and result delivers that list to the
 * target.
 */
package zj.health.fjzl.pt.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.RegisterNextFacultyClassLsitFragment;
import zj.health.fjzl.pt.activitys.register.RegisterFacultyClassListFragment;
import zj.health.fjzl.pt.activitys.register.model.RegisterFacultyModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class RegisterFacultyClassTask extends RequestCallBackAdapter<ArrayList<RegisterFacultyModel>> implements ListPagerRequestListener {

    /**
     * The single page request this task owns, carrying the API name and every parameter added
     * through setParams.
     */
    private AppHttpPageRequest<ArrayList<RegisterFacultyModel>> appHttpPageRequest;

    public RegisterFacultyClassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.faculty.get_today_faculty_list");
    }

    public RegisterFacultyClassTask setParams(long id) {
        appHttpPageRequest.add("id", id);
        return this;
    }


    @Override
    public void requestIndex() {
        // The first load uses requestMax while requestNext uses plain request, so the two go
        // through different calls on the same request object.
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
    public void result(ArrayList<RegisterFacultyModel> t) {
        // A target that is neither fragment type gets no callback, and the list is dropped.
        if (getTarget() instanceof RegisterFacultyClassListFragment) {
            RegisterFacultyClassListFragment f = (RegisterFacultyClassListFragment) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof RegisterNextFacultyClassLsitFragment) {
            RegisterNextFacultyClassLsitFragment f = (RegisterNextFacultyClassLsitFragment) getTarget();
            f.onLoadFinish(t);
        }
    }

    @Override
    public ArrayList<RegisterFacultyModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // A new list is filled and returned on each call. A response without a list array makes
        // optJSONArray return null, and that null is what reaches ParseUtil.parseList.
        ArrayList<RegisterFacultyModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, RegisterFacultyModel.class);
        return datas;
    }
}
