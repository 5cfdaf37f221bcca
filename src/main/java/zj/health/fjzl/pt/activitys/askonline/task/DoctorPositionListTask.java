/*
 * Loads the positions a doctor can apply for and passes the parsed items to the apply activity.
 * requestIndex starts with requestMax while requestNext issues a plain request; either way parse
 * turns the response's list array into ListItemPosition items and result delivers them.
 */
package zj.health.fjzl.pt.activitys.askonline.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.fjzl.pt.activitys.askonline.model.ListItemPosition;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class DoctorPositionListTask extends RequestCallBackAdapter<ArrayList<ListItemPosition>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemPosition>> appHttpPageRequest;

    public DoctorPositionListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPosition>>(activity, this);
        appHttpPageRequest.setApiName("api.zsht.yhwd.doctor.position.list");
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
    public void result(ArrayList<ListItemPosition> t) {
        // The target must be an AskOnlineDoctorApplyActivity, the same class that receives
        // DoctorApplySubmitTask results, so that activity offers onLoadFinish for both a String
        // and a position list.
        AskOnlineDoctorApplyActivity f = (AskOnlineDoctorApplyActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemPosition> parse(JSONObject obj) throws AppPaserException {
        // A missing list array gives null from optJSONArray, which is still passed to
        // ParseUtil.parseList along with the empty result list.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemPosition> datas = new ArrayList<ListItemPosition>();
        ParseUtil.parseList(datas, list, ListItemPosition.class);
        return datas;
    }
}
