/*
 * Loads the medical group list page by page for MedicalGroupListFragment, and the task adds no
 * request parameters of its own. The constructor ties the pager to this callback. requestIndex
 * issues requestMax and requestNext issues request on it. parse maps each response's "list" array
 * to ListItemNameModel items through ParseUtil before result hands them to the fragment.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.MedicalGroupListFragment;
import zj.health.fjzl.pt.model.ListItemNameModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class MedicalGroupListTask extends RequestCallBackAdapter<ArrayList<ListItemNameModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemNameModel>> appHttpPageRequest;

    public MedicalGroupListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemNameModel>>(activity, this);
        appHttpPageRequest.setApiName("api.get.medical.group.list");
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
    public void result(ArrayList<ListItemNameModel> t) {
        // The target passed to the constructor must be a MedicalGroupListFragment, or this cast
        // throws.
        MedicalGroupListFragment f = (MedicalGroupListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemNameModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // Each response gets its own list, holding only that response's items.
        ArrayList<ListItemNameModel> datas = new ArrayList<ListItemNameModel>();
        ParseUtil.parseList(datas, list, ListItemNameModel.class);
        return datas;
    }
}
