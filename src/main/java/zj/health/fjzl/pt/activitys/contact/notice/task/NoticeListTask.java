/*
 * Loads the pages of contact groups from "api.contact.group.list" into a NoticeListActivity.
 * requestIndex restarts from the first page with requestInit, and requestNext fetches the
 * following page with request(). The next flag is shared between these methods and the loading
 * hooks. The base adapter's beforeRequest and finishRequest run only for the first page, so later
 * pages load without that UI. Each reply's "list" array is turned into ListItemGroupModel objects
 * and handed to onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.contact.notice.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListActivity;
import zj.health.fjzl.pt.model.ListItemGroupModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class NoticeListTask extends RequestCallBackAdapter<ArrayList<ListItemGroupModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemGroupModel>> appHttpPageRequest;
    // true while loading the first page; only then the default loading UI is shown
    private boolean next = true;

    public NoticeListTask(Activity activity, Object target) {
        super(activity, target);

        // A paging request, unlike the single-call tasks, so it tracks page position across
        // requestInit and request.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemGroupModel>>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.list");
    }

    @Override
    public void requestIndex() {
        // Set before the request starts, because beforeRequest reads it; setting it afterwards
        // would show the wrong loading UI.
        next = true;
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        // Later pages skip the base loading UI, since beforeRequest and finishRequest both check
        // this flag.
        next = false;
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // Passes on the paging request's isEnd() value unchanged.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void beforeRequest() {
        if (next) {
            super.beforeRequest();
        }
    }

    @Override
    public void finishRequest(Message msg) {
        // Must match the check in beforeRequest, so the base hooks are either both called or both
        // skipped for a page.
        if (next) {
            super.finishRequest(msg);
        }
    }


    @Override
    public void result(ArrayList<ListItemGroupModel> data) {
        NoticeListActivity activity = (NoticeListActivity) getTarget();
        // The target must be a NoticeListActivity; each page's models arrive through onLoadFinish.
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemGroupModel> parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public ArrayList<ListItemGroupModel> parse2(JSONObject obj) {
        // optJSONArray returns null, not an exception, when "list" is absent or not an array.
        JSONArray list = obj.optJSONArray("list");

        ArrayList<ListItemGroupModel> datas = new ArrayList<ListItemGroupModel>();
        ParseUtil.parseList(datas, list, ListItemGroupModel.class);

        return datas;
    }
}
