/*
 * Adds one member to the contact group through api.contact.group.member.add. setParams wraps the
 * id in a one-element JSON array under "list", and the request is sent with requestMax or request.
 * The response body is not used, since parse always returns an empty string. result picks the
 * callback by the runtime type of the target, ContactDeptDoctorSearchActivity or
 * ContactDetailActivity.
 */
package zj.health.fjzl.pt.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.ContactDeptDoctorSearchActivity;
import zj.health.fjzl.pt.activitys.contact.ContactDetailActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class ContactUserAddTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener
{
    public static final String API_NAME = "api.contact.group.member.add";
    
    private AppHttpPageRequest<String> appHttpPageRequest;
    
    
    public ContactUserAddTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName(API_NAME);
    }
    
    /**
     * The id is sent as a one-element array, e.g. id 42 becomes [42] under "list".
     */
    public ContactUserAddTask setParams(long id)
    {
        appHttpPageRequest.add("list", new JSONArray().put(id));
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
    public int getError()
    {
        return -1;
    }
    
    @Override
    public int getSuccess()
    {
        // String resource shown when the add succeeds.
        return R.string.contact_list_add;
    }
    
    @Override
    public void result(String data)
    {
        // A ContactDeptDoctorSearchActivity target gets onLoadFinish(0). Any other target is
        // treated as a ContactDetailActivity, and a target of any other type makes the cast below
        // throw ClassCastException.
        if (getTarget() instanceof ContactDeptDoctorSearchActivity)
        {
            ContactDeptDoctorSearchActivity activity = (ContactDeptDoctorSearchActivity) getTarget();
            activity.onLoadFinish(0);
        }
        else
        {
            ContactDetailActivity activity = (ContactDetailActivity) getTarget();
            activity.add();
        }
    }
    
    @Override
    public String parse(JSONObject obj) throws AppPaserException
    {
        return parse2(obj);
    }
    
    /**
     * Returns an empty string whatever the response holds, so callers get no data beyond the fact
     * that the request succeeded.
     */
    public static String parse2(JSONObject obj)
    {
        return "";
    }
}
