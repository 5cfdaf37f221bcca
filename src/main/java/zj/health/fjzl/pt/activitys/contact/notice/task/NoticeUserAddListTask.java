/*
 * Lists the contacts not yet in a given group, from "api.contact.ungroup.member.list", for a
 * NoticeListAddUserActivity. setParams supplies the group id, which stays on the paging request
 * for every later page. requestIndex starts with requestMax and requestNext asks for the following
 * page. Each reply's "list" array becomes ListItemContactModel objects passed to onLoadFinish.
 * Loading UI comes from the base adapter, because this task does not override beforeRequest or
 * finishRequest.
 */
package zj.health.fjzl.pt.activitys.contact.notice.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListAddUserActivity;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class NoticeUserAddListTask extends RequestCallBackAdapter<ArrayList<ListItemContactModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemContactModel>> appHttpPageRequest;

    public NoticeUserAddListTask(Activity activity, Object target) {
        super(activity, target);

        // A paging request keeps page position between calls, so one task object should serve the
        // whole list.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemContactModel>>(
                activity, this);
        appHttpPageRequest.setApiName("api.contact.ungroup.member.list");
    }

    /**
     * The group id must be set before the first request; later pages reuse it.
     */
    public NoticeUserAddListTask setParams(long group_id) {
        appHttpPageRequest.add("group_id", group_id);
        return this;
    }

    @Override
    public void requestIndex() {
        // The first load uses requestMax, not requestInit as the group list does; requestNext then
        // carries on with request().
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
    public void result(ArrayList<ListItemContactModel> data) {
        // The target must be a NoticeListAddUserActivity, or this cast fails.
        NoticeListAddUserActivity activity = (NoticeListAddUserActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemContactModel> parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public ArrayList<ListItemContactModel> parse2(JSONObject obj) {
        // A missing or non-array "list" yields null from optJSONArray rather than an exception.
        JSONArray list = obj.optJSONArray("list");

        ArrayList<ListItemContactModel> datas = new ArrayList<ListItemContactModel>();
        ParseUtil.parseList(datas, list, ListItemContactModel.class);

        return datas;
    }
}
