/*
 * Loads the contact list from api.contact.group.member.list page by page and hands each parsed
 * page to a GroupListAddActivity. A pager calls requestIndex for the first load and requestNext
 * for later pages. Both drive the one AppHttpPageRequest built in the constructor, which calls
 * back into this object's parse and result. parse reads the response's list array into
 * ListItemContactModel objects, and result passes them to the target's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupListAddActivity;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class ContactUserListTask extends RequestCallBackAdapter<ArrayList<ListItemContactModel>>
        implements ListPagerRequestListener {

    /**
     * One request object serves both load methods, so any page position it keeps carries over from
     * one call to the next.
     */
    private AppHttpPageRequest<ArrayList<ListItemContactModel>> appHttpPageRequest;

    public ContactUserListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest(activity, this);
        appHttpPageRequest.setApiName(API_NAME);
    }

    public static String API_NAME = "api.contact.group.member.list";

    @Override
    public void requestIndex() {
        // The first load uses requestMax, while later pages use plain request on the same object.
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
        // The target passed to the constructor must be a GroupListAddActivity, or this cast throws
        // ClassCastException.
        GroupListAddActivity a = (GroupListAddActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemContactModel> parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public ArrayList<ListItemContactModel> parse2(JSONObject obj) {
        JSONArray list = obj.optJSONArray("list");
        // A new list is built for each response, so pages handed to the activity never share one
        // list.
        ArrayList<ListItemContactModel> datas = new ArrayList<ListItemContactModel>();
        ParseUtil.parseList(datas, list, ListItemContactModel.class);
        return datas;
    }
}
