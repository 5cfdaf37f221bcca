/*
 * Builds the doctor search list for ContactUserSearchFragment by posting a "name" query to the
 * api.get.zsht.doctor.new paged endpoint. The constructor creates the AppHttpPageRequest with this
 * task as its callback, and setParams must run before requestIndex or requestNext so the query is
 * included. Each JSON response goes through parse, which turns every "list" element into a
 * ListItemSearchUserModel marked type 1. result then casts the target to ContactUserSearchFragment
 * and hands it the list.
 */
package zj.health.fjzl.pt.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.ContactUserSearchFragment;
import zj.health.fjzl.pt.model.ListItemSearchUserModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class ContactDeptDoctoSearchTask extends RequestCallBackAdapter<ArrayList<ListItemSearchUserModel>> implements ListPagerRequestListener
{
    /**
     * Owns the paging state and the query parameters; every request and paging method below only
     * delegates to it.
     */
    private AppHttpPageRequest<ArrayList<ListItemSearchUserModel>> appHttpPageRequest;
    
    
    public ContactDeptDoctoSearchTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSearchUserModel>>(activity, this);
        appHttpPageRequest.setApiName("api.get.zsht.doctor.new");
    }
    
    /**
     * Returns this so calls can be chained, e.g. new ContactDeptDoctoSearchTask(a,
     * f).setParams("abc").requestIndex().
     */
    public ContactDeptDoctoSearchTask setParams(String office_name)
    {
        appHttpPageRequest.add("name", office_name);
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
    public void result(ArrayList<ListItemSearchUserModel> data)
    {
		// The target given to the constructor must be a ContactUserSearchFragment, or this cast
		// throws ClassCastException.
		ContactUserSearchFragment fragment = (ContactUserSearchFragment) getTarget();
		fragment.onLoadFinish(data);
    }
    
    @Override
    public ArrayList<ListItemSearchUserModel> parse(JSONObject obj) throws AppPaserException
    {
        return parse2(obj);
    }
    
    public ArrayList<ListItemSearchUserModel> parse2(JSONObject obj)
    {
        // optJSONArray returns null when "list" is missing or not an array, and the check below
        // then yields an empty list instead of failing.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemSearchUserModel> datas = new ArrayList<ListItemSearchUserModel>();
        if (list != null && list.length() > 0)
        {
            int len = list.length();
            for (int i = 0; i < len; i++)
            {
                ListItemSearchUserModel item = new ListItemSearchUserModel(list.optJSONObject(i));
                // Every parsed doctor is marked type 1, so a list with 3 entries gives 3 models,
                // each with type 1.
                item.type = 1;
                datas.add(item);
            }
        }
        return datas;
    }
}
