/*
 * Loads a paged doctor list from api.get.depart.doctor.new for ContactUserFacultyFragment. The
 * list starts with requestInit and continues with request, and no query parameter is added. parse
 * builds ListItemSearchUserModel rows and puts a header row in front when the request reports page
 * index 2. result casts the target to ContactUserFacultyFragment and passes it the rows.
 */
package zj.health.fjzl.pt.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.contact.ContactUserFacultyFragment;
import zj.health.fjzl.pt.model.ListItemSearchUserModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class ContactDeptDoctorMaybeKnowTask extends RequestCallBackAdapter<ArrayList<ListItemSearchUserModel>> implements ListPagerRequestListener
{
    private AppHttpPageRequest<ArrayList<ListItemSearchUserModel>> appHttpPageRequest;
    
    
    public ContactDeptDoctorMaybeKnowTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSearchUserModel>>(activity, this);
        appHttpPageRequest.setApiName("api.get.depart.doctor.new");
    }
    
    public ContactDeptDoctorMaybeKnowTask setParams(String office_name)
    {
        return this;
    }
    
    @Override
    public void requestIndex()
    {
        // Uses requestInit, while the other list tasks here start with requestMax.
        appHttpPageRequest.requestInit();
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
        return 0;
    }
    
    @Override
    public void result(ArrayList<ListItemSearchUserModel> data)
    {
        // The target must be a ContactUserFacultyFragment, or the cast throws ClassCastException.
        ContactUserFacultyFragment activity = (ContactUserFacultyFragment) getTarget();
        activity.onLoadFinish(data);
    }
    
    @Override
    public ArrayList<ListItemSearchUserModel> parse(JSONObject obj) throws AppPaserException
    {
        return parse2(obj);
    }
    
    public ArrayList<ListItemSearchUserModel> parse2(JSONObject obj)
    {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemSearchUserModel> datas = new ArrayList<ListItemSearchUserModel>();
        // A title row is added only when the page request reports index 2. On that page a response
        // with 4 doctors returns 5 items, with the title first. On every other page the same
        // response returns 4.
        if (appHttpPageRequest.getPageIndex() == 2)
        {
            // The header is built with the no-argument constructor and only its name is set. Its
            // type is not set to 1, which separates it from the doctor rows below.
            ListItemSearchUserModel item = new ListItemSearchUserModel();
            item.name = AppContext.getAppContext().getString(R.string.contact_list_maybe_know);
            datas.add(item);
        }
        if (list != null && list.length() > 0)
        {
            int len = list.length();
            for (int i = 0; i < len; i++)
            {
                // optJSONObject gives null for an element that is not an object, and that null
                // goes to the model constructor as is.
                ListItemSearchUserModel item = new ListItemSearchUserModel(list.optJSONObject(i));
                item.type = 1;
                datas.add(item);
            }
        }
        return datas;
    }
}
