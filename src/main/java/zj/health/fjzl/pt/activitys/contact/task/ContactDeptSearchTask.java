/*
 * Searches office phone entries by office name through the api.get.officeTel.by.name paged
 * endpoint and delivers them to ContactDeptSearchActivity. setParams puts the "office_name"
 * parameter on the shared AppHttpPageRequest before requestIndex or requestNext starts a request.
 * parse hands the "list" array to ParseUtil.parseList, which fills ListItemContactSearch items.
 * result casts the target to ContactDeptSearchActivity and passes it the list.
 */
package zj.health.fjzl.pt.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.ContactDeptSearchActivity;
import zj.health.fjzl.pt.model.ListItemContactSearch;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class ContactDeptSearchTask extends RequestCallBackAdapter<ArrayList<ListItemContactSearch>> implements ListPagerRequestListener
{
    private AppHttpPageRequest<ArrayList<ListItemContactSearch>> appHttpPageRequest;
    
    
    public ContactDeptSearchTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemContactSearch>>(activity, this);
        appHttpPageRequest.setApiName("api.get.officeTel.by.name");
    }
    
    /**
     * Returns this for chaining. Calling it again calls add again with the same key.
     */
    public ContactDeptSearchTask setParams(String office_name)
    {
        appHttpPageRequest.add("office_name", office_name);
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
    public void result(ArrayList<ListItemContactSearch> data)
    {
        // The target given to the constructor must be a ContactDeptSearchActivity, or the cast
        // throws ClassCastException.
        ContactDeptSearchActivity activity = (ContactDeptSearchActivity) getTarget();
        activity.onLoadFinish(data);
    }
    
    @Override
    public ArrayList<ListItemContactSearch> parse(JSONObject obj) throws AppPaserException
    {
        return parse2(obj);
    }
    
    /**
     * Static, so it needs no task instance and depends only on the JSONObject passed in.
     */
    public static ArrayList<ListItemContactSearch> parse2(JSONObject obj)
    {
        // optJSONArray yields null when "list" is absent or not an array.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemContactSearch> datas = new ArrayList<ListItemContactSearch>();
        ParseUtil.parseList(datas, list, ListItemContactSearch.class);
        return datas;
    }
}
