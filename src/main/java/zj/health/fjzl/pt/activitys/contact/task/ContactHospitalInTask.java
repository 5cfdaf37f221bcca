/*
 * Loads a list from the api.get.his.center.new paged endpoint for ContactHospitalInListActivity.
 * It sends no extra parameters: requestIndex uses requestMax and requestNext uses request. Each
 * response is first stored raw in SerilizableCache under API_NAME, then ParseUtil.parseList turns
 * its "list" array into ListItemContactSearch items. result casts the target to
 * ContactHospitalInListActivity and delivers them.
 */
package zj.health.fjzl.pt.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.SerilizableCache;
import zj.health.fjzl.pt.activitys.contact.ContactHospitalInListActivity;
import zj.health.fjzl.pt.model.ListItemContactSearch;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class ContactHospitalInTask extends RequestCallBackAdapter<ArrayList<ListItemContactSearch>> implements ListPagerRequestListener
{
    /**
     * Serves as both the endpoint name and the disk cache key written in parse.
     */
    public static final String API_NAME = "api.get.his.center.new";
    
    private AppHttpPageRequest<ArrayList<ListItemContactSearch>> appHttpPageRequest;
    
    
    public ContactHospitalInTask(Activity activity, Object target)
    {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemContactSearch>>(activity, this);
        appHttpPageRequest.setApiName(API_NAME);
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
        // The target must be a ContactHospitalInListActivity, or the cast throws
        // ClassCastException.
        ContactHospitalInListActivity activity = (ContactHospitalInListActivity) getTarget();
        activity.onLoadFinish(data);
    }
    
    @Override
    public ArrayList<ListItemContactSearch> parse(JSONObject obj) throws AppPaserException
    {
        // Caching happens before parse2, so the stored copy is the complete raw response.
        SerilizableCache.setDiskCache(API_NAME, obj.toString());
        return parse2(obj);
    }
    
    public static ArrayList<ListItemContactSearch> parse2(JSONObject obj)
    {
        // A missing "list" or one that is not an array gives null here, which is passed on to
        // ParseUtil.parseList.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemContactSearch> datas = new ArrayList<ListItemContactSearch>();
        ParseUtil.parseList(datas, list, ListItemContactSearch.class);
        return datas;
    }
}
