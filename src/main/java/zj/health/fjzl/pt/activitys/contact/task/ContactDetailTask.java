/*
 * Fetches one contact member's details from api.contact.member.detail and hands a
 * ContactDetailModel to ContactDetailActivity. It uses a plain AppHttpRequest instead of a paged
 * one, so requestIndex and requestNext send the same request, and hasMore always reports false.
 * Either setParams overload fills the request parameters, and only the two-argument form records a
 * type. That type decides whether the base class's beforeRequest and finishRequest hooks run.
 */
package zj.health.fjzl.pt.activitys.contact.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.ContactDetailActivity;
import zj.health.fjzl.pt.model.ContactDetailModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class ContactDetailTask extends RequestCallBackAdapter<ContactDetailModel> implements ListPagerRequestListener
{
    /**
     * A non-paged request despite its name.
     */
    private AppHttpRequest<ContactDetailModel> appHttpPageRequest;
    
    /**
     * Stays 0 unless setParams(long, int) is called, and 0 disables both request hooks below.
     */
    private int type;
    
    
    public ContactDetailTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ContactDetailModel>(activity, this);
        appHttpPageRequest.setApiName("api.contact.member.detail");
    }
    
    /**
     * Sends the id and sends type under the key "temp". It also keeps type so the hooks below know
     * to run, e.g. setParams(7, 1) enables them and setParams(7, 0) does not.
     */
    public ContactDetailTask setParams(long id, int type)
    {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("temp", type);
        this.type = type;
        return this;
    }
    
    /**
     * Sends the same id under both "id" and "zyyy_id" and leaves type at 0, so the base hooks are
     * skipped for this form.
     */
    public ContactDetailTask setParams(long id)
    {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("zyyy_id", id);
        return this;
    }
    
    @Override
    public void beforeRequest()
    {
        // With type 0 the base beforeRequest is never called.
        if (type != 0)
        {
            super.beforeRequest();
        }
    }
    
    @Override
    public void finishRequest(Message msg)
    {
        // Mirrors beforeRequest: the base finishRequest runs only for a nonzero type, so the two
        // hooks are always either both run or both skipped for the same task.
        if (type != 0)
        {
            super.finishRequest(msg);
        }
    }
    
    @Override
    public void requestIndex()
    {
        appHttpPageRequest.request();
    }
    
    @Override
    public void requestNext()
    {
        appHttpPageRequest.request();
    }
    
    @Override
    public boolean hasMore()
    {
        // There is only ever one detail object, so there is no further page.
        return false;
    }
    
    @Override
    public void result(ContactDetailModel data)
    {
        ContactDetailActivity activity = (ContactDetailActivity) getTarget();
        activity.onLoadFinish(data);
    }
    
    @Override
    public ContactDetailModel parse(JSONObject obj) throws AppPaserException
    {
        return parse2(obj);
    }
    
    public static ContactDetailModel parse2(JSONObject obj)
    {
        // When "member" is missing or not an object, optJSONObject returns null and that null goes
        // to the ContactDetailModel constructor.
        JSONObject member = obj.optJSONObject("member");
        return new ContactDetailModel(member);
    }
}
