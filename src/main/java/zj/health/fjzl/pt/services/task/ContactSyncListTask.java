/*
 * Fetches contact-group member changes since a given time, applies them to the local ContactDB and
 * posts a ContactChangeEvent. SyncService builds it, calls setParams with the stored update time,
 * then requestIndex. parse receives the response JSON and does the database work, and result is
 * the callback that posts the event.
 */
package zj.health.fjzl.pt.services.task;

import android.content.Context;

import com.yaming.httpclient.adapter.AppContextHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class ContactSyncListTask extends
        RequestCallBackAdapter<ArrayList<ListItemContactModel>> implements
        ListPagerRequestListener {
    private AppContextHttpPageRequest<ArrayList<ListItemContactModel>> appHttpPageRequest;

    public ContactSyncListTask(Context context, Object target) {
        super(target);
        appHttpPageRequest = new AppContextHttpPageRequest<ArrayList<ListItemContactModel>>(
                context, this);
        appHttpPageRequest.setApiName("api.contact.group.member.list.syn");
        // Integer.MAX_VALUE as page size asks for every changed row in a single page.
        appHttpPageRequest.setPageSize(Integer.MAX_VALUE);
    }

    public ContactSyncListTask setParams(long time) {
        appHttpPageRequest.add("time", time);
        return this;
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
    public void result(ArrayList<ListItemContactModel> t) {
        BusProvider.getInstance().post(new Events.ContactChangeEvent());
    }

    @Override
    public ArrayList<ListItemContactModel> parse(JSONObject obj)
            throws AppPaserException {
        // Added rows are inserted and listed ids are removed for the current user. The response
        // time becomes the next sync's time, or 0 if absent, since optLong defaults to 0.
        JSONArray list = obj.optJSONArray("listAdd");
        JSONArray ids = obj.optJSONArray("listDel");
        ArrayList<ListItemContactModel> datas = new ArrayList<ListItemContactModel>();
        ParseUtil.parseList(datas, list, ListItemContactModel.class);
        // ContactDB receives getTarget(), the object passed to the constructor, which SyncService
        // sets to itself.
        ContactDB.addAll(getTarget(), datas);
        ContactDB.deleteAll(getTarget(), ids,
                UserUtils.getUserName());
        UserUtils.setContact(datas == null);
        UserUtils.setContactUpdateTime(obj.optLong("time"));
        return datas;
    }
}
