/*
 * Removes one member from the contact group through api.contact.group.member.delete, then updates
 * local state. setParams keeps the id for later and sends it as a one-element "list" array. Once a
 * response arrives, result deletes that id from ContactDB, sets AppContext.reloadContact and calls
 * delete on the ContactDetailActivity target. getError and getSuccess supply the string resources
 * for the failure and success messages.
 */
package zj.health.fjzl.pt.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.ContactDetailActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class ContactUserDeleteTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener
{
    public static final String API_NAME = "api.contact.group.member.delete";
    
    private AppHttpPageRequest<String> appHttpPageRequest;
    
    /**
     * Kept from setParams so result can remove the same record locally. It stays 0 if setParams
     * was never called.
     */
    private long id;
    
    
    public ContactUserDeleteTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName(API_NAME);
    }
    
    public ContactUserDeleteTask setParams(long id)
    {
        this.id = id;
        // The id is sent as a one-element array, e.g. 42 becomes [42].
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
        return R.string.contact_list_delete_error;
    }
    
    @Override
    public int getSuccess()
    {
        return R.string.contact_list_delete;
    }
    
    @Override
    public void result(String data)
    {
        // The cast runs before the database delete, so a target that is not a
        // ContactDetailActivity throws before any local change is made.
        ContactDetailActivity activity = (ContactDetailActivity) getTarget();
        // The local row is removed only in result, after the server has responded, and not when
        // the request is sent.
        ContactDB.delete(mActivity, id);
        // Sets a global flag so that code reading it knows the contact list changed. It is set
        // before activity.delete runs.
        AppContext.reloadContact = true;
        activity.delete();
    }
    
    @Override
    public String parse(JSONObject obj) throws AppPaserException
    {
        return parse2(obj);
    }
    
    /**
     * Always returns an empty string, because only the success of the request matters here.
     */
    public static String parse2(JSONObject obj)
    {
        return "";
    }
}
