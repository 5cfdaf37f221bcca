/*
 * Lists the members of a group from the API named by API_NAME. One task class serves two screens:
 * result checks the target's type and calls onLoadFinish on a NoticeListDeleteUserActivity or on a
 * NoticeListUserActivity. setParams sets the group id, requestIndex starts with requestMax, and
 * requestNext fetches the next page on the same paging request. Each reply's "list" array is
 * parsed into ListItemContactModel objects. Loading UI is left to the base adapter.
 */
package zj.health.fjzl.pt.activitys.contact.notice.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListDeleteUserActivity;
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListUserActivity;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class NoticeUserListTask extends RequestCallBackAdapter<ArrayList<ListItemContactModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemContactModel>> appHttpPageRequest;

    /**
     * Public, static and not final, so code outside this class can read it or reassign it. A
     * change affects only tasks constructed afterwards, because the constructor copies it once.
     */
    public static String API_NAME = "api.contact.group.member.list";

    public NoticeUserListTask(Activity activity, Object target) {
        super(activity, target);

        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemContactModel>>(
                activity, this);
        appHttpPageRequest.setApiName(API_NAME);
    }

    /**
     * Set before requesting; the id stays on the paging request for each page.
     */
    public NoticeUserListTask setParams(long group_id) {
        appHttpPageRequest.add("group_id", group_id);
        return this;
    }

    @Override
    public void requestIndex() {
        // The first load uses requestMax, and requestNext then continues with request().
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // Forwards the paging request's isEnd() result as is.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemContactModel> data) {
        // The delete screen is checked first. Any other target falls to the else branch and must
        // be a NoticeListUserActivity, or the cast throws ClassCastException.
        if (getTarget() instanceof NoticeListDeleteUserActivity) {
            NoticeListDeleteUserActivity activity = (NoticeListDeleteUserActivity) getTarget();
            activity.onLoadFinish(data);
        } else {
            NoticeListUserActivity activity = (NoticeListUserActivity) getTarget();
            activity.onLoadFinish(data);
        }
    }

    @Override
    public ArrayList<ListItemContactModel> parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public ArrayList<ListItemContactModel> parse2(JSONObject obj) {
        // optJSONArray returns null instead of throwing when "list" is missing.
        JSONArray list = obj.optJSONArray("list");

        ArrayList<ListItemContactModel> datas = new ArrayList<ListItemContactModel>();
        ParseUtil.parseList(datas, list, ListItemContactModel.class);

        return datas;
    }
}
