/*
 * Loads discussion groups from api.contact.discussion.list page by page for a GroupListActivity.
 * requestIndex restarts with requestInit and requestNext fetches the following page, both on one
 * AppHttpPageRequest that calls back into parse and result here. The next flag, set by whichever
 * of those two ran last, decides whether the base class's beforeRequest and finishRequest run, so
 * that handling applies to first-page loads only. parse turns the list array into
 * ListItemGroupModel objects, and result hands them to the activity's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.contact.group.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupListActivity;
import zj.health.fjzl.pt.model.ListItemGroupModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class GroupListTask extends RequestCallBackAdapter<ArrayList<ListItemGroupModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemGroupModel>> appHttpPageRequest;
    /**
     * The flag is true after requestIndex and false after requestNext. It starts true, so the base
     * hooks are on until paging begins.
     */
    private boolean next = true;
    public GroupListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest(activity, this);
        appHttpPageRequest.setApiName("api.contact.discussion.list");
    }



    @Override
    public void requestIndex() {
        // The flag is set ahead of the request, so reloading from the first page turns the base
        // hooks back on after earlier paging turned them off.
        next=true;
        appHttpPageRequest.requestInit();
    }
    @Override
    public void requestNext() {
        next=false;
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void beforeRequest() {
        // The base hooks are skipped for later pages, because requestNext has cleared next.
        if (next) {
            super.beforeRequest();
        }
    }
    @Override
    public void finishRequest(Message msg) {
        if (next) {
            super.finishRequest(msg);
        }
    }

    @Override
    public void result(ArrayList<ListItemGroupModel> t) {
        // The target must be a GroupListActivity, or this cast throws ClassCastException.
        GroupListActivity a = (GroupListActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemGroupModel> parse(JSONObject obj) throws AppPaserException {
        return parse2(obj);
    }

    public ArrayList<ListItemGroupModel> parse2(JSONObject obj) {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemGroupModel> datas = new ArrayList<ListItemGroupModel>();
        ParseUtil.parseList(datas, list, ListItemGroupModel.class);
        return datas;
    }
}
