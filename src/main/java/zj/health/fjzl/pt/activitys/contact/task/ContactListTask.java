/*
 * Syncs the contact group members from api.contact.group.member.list.syn into the local ContactDB.
 * setParams sends the "time" value for the request. parse stores the members from "listAdd",
 * removes those from "listDel" and saves the sync state in UserUtils. result ignores the parsed
 * data and only posts a ContactChangeEvent on the bus, so listeners reload from the database.
 */
package zj.health.fjzl.pt.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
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

public class ContactListTask extends RequestCallBackAdapter<ArrayList<ListItemContactModel>> implements ListPagerRequestListener
{
    private AppHttpPageRequest<ArrayList<ListItemContactModel>> appHttpPageRequest;
  
    public ContactListTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemContactModel>>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.member.list.syn");
        // A page size of Integer.MAX_VALUE asks for all changes in one page.
        appHttpPageRequest.setPageSize(Integer.MAX_VALUE);
    }
    
    /**
     * The time value is sent as is. ContactListTask itself only ever writes an update time in
     * parse, through UserUtils.setContactUpdateTime.
     */
    public ContactListTask setParams(long time)
    {
        appHttpPageRequest.add("time", time);
        return this;
    }
    
    @Override
    public void requestIndex()
    {
        appHttpPageRequest.requestMax();
    }
    
    @Override
    public void requestNext()
    {
        appHttpPageRequest.request();
    }
    
    @Override
    public boolean hasMore()
    {
        return appHttpPageRequest.isEnd();
    }
    
    @Override
    public void result(ArrayList<ListItemContactModel> data)
    {
    	// The list is not passed along. Subscribers learn only that the contacts changed, and must
    	// read ContactDB for the new data.
    	BusProvider.getInstance().post(new Events.ContactChangeEvent());
    }
    
    @Override
    public ArrayList<ListItemContactModel> parse(JSONObject obj) throws AppPaserException
    {
        JSONArray list = obj.optJSONArray("listAdd");
        JSONArray ids = obj.optJSONArray("listDel");
        ArrayList<ListItemContactModel> datas = new ArrayList<ListItemContactModel>();
        ParseUtil.parseList(datas, list, ListItemContactModel.class);
        // Additions are written before deletions, so removals from the same response are applied
        // after the inserts.
        ContactDB.addAll(mActivity, datas);
        // The deletions are limited to the current user name from UserUtils.
        ContactDB.deleteAll(mActivity, ids, UserUtils.getUserName());
        // Stores true when this response added no members and false otherwise, e.g. 3 added
        // members store false.
        UserUtils.setContact(datas.isEmpty());
        // optLong returns 0 when "time" is missing, so a response without it stores 0 as the
        // update time.
        UserUtils.setContactUpdateTime(obj.optLong("time"));
        return datas;
    }
}
