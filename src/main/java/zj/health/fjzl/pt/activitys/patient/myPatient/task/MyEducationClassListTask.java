/*
 * Loads the education mission list page by page for MyEducationClassListFragment, and adds no
 * parameters of its own. The constructor binds the pager to this callback. requestIndex calls
 * requestMax and requestNext calls request on that pager. parse turns each response's "list" array
 * into ListItemEducationClass objects through ParseUtil, and result forwards them to the fragment.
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
import zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationClassListFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class MyEducationClassListTask extends RequestCallBackAdapter<ArrayList<ListItemEducationClass>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemEducationClass>> appHttpPageRequest;

    public MyEducationClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemEducationClass>>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.mission.list");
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
    public void result(ArrayList<ListItemEducationClass> t) {
        // Only a MyEducationClassListFragment target works; any other type makes this cast throw.
        MyEducationClassListFragment f = (MyEducationClassListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemEducationClass> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // The list is new for each response, so it carries just the items of that response.
        ArrayList<ListItemEducationClass> datas = new ArrayList<ListItemEducationClass>();
        ParseUtil.parseList(datas, list, ListItemEducationClass.class);
        return datas;
    }
}
