/*
 * Loads, page by page, the contacts returned by api.contact.undis.member.list for one group id,
 * and hands each page to a GroupListAddUserActivity. setParams adds the group id, and it must come
 * before requestIndex or requestNext. Both load methods use one AppHttpPageRequest, which calls
 * back into parse and result. parse reads the list array into ListItemContactModel objects, and
 * result passes them to the activity's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupListAddUserActivity;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class UnGroupUserListTask extends RequestCallBackAdapter<ArrayList<ListItemContactModel>>
        implements ListPagerRequestListener {

    /**
     * One request object keeps the group id and any page position across calls.
     */
    private AppHttpPageRequest<ArrayList<ListItemContactModel>> appHttpPageRequest;

    public UnGroupUserListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest(activity, this);
        appHttpPageRequest.setApiName(API_NAME);
    }

    public static String API_NAME = "api.contact.undis.member.list";


    public UnGroupUserListTask setParams(long group_id) {
        // The group id goes under the key id. The method returns this so it can be chained into a
        // request call.
        appHttpPageRequest.add("id", group_id);
        return this;
    }


    @Override
    public void requestIndex() {
        // The first load goes through requestMax, while requestNext uses plain request.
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
    public void result(ArrayList<ListItemContactModel> t) {
        // The target must be a GroupListAddUserActivity, or this cast throws ClassCastException.
        GroupListAddUserActivity a = (GroupListAddUserActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemContactModel> parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public ArrayList<ListItemContactModel> parse2(JSONObject obj) {
        JSONArray list = obj.optJSONArray("list");
        // Each response yields a new list, so pages never share storage.
        ArrayList<ListItemContactModel> datas = new ArrayList<ListItemContactModel>();
        ParseUtil.parseList(datas, list, ListItemContactModel.class);
        return datas;
    }
}
