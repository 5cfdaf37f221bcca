/*
 * Requests one page of cases from the api.bl.top.case.list API by token, hospital, status and
 * page, and passes the parsed list to RemotePathologyActivity.getData3. Its request matches
 * RemotePathologyTask and RemotePathologyTask2 exactly, and only the activity callback differs, so
 * each list's response is routed to its own handler. The constructor reconfigures the shared HTTP
 * client, setClass fills the params object, and requestIndex sends it.
 */
package zj.fjzlpt.doctor.RemotePathology.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemotePathology.Model.RemotePathologyModel;
import zj.fjzlpt.doctor.RemotePathology.RemotePathologyActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class RemotePathologyTask3 extends RequestCallBackAdapter<RemotePathologyModel>
        implements ListPagerRequestListener {

    private AppHttpRequest<RemotePathologyModel> appHttpPageRequest = null;

    public RemotePathologyTask3(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<RemotePathologyModel>(context, this);

        // This rewrites the shared client's endpoint and mode flag, which persist for requests
        // made afterwards.
        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bl.top.case.list");
    }

    public RemotePathologyTask3 setClass(String token, int hospital_id, int case_status, long page_no,long page_size) {
        JSONObject job = new JSONObject();
        try {
            job.put("token", token);
            // The two ints are sent as strings, so status 4 becomes "4". page_no and page_size
            // stay numeric.
            job.put("hospital_id", hospital_id+"");
            job.put("case_status", case_status+"");
            job.put("page_no",page_no);
            job.put("page_size",page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        appHttpPageRequest.add("params", job);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    /**
     * This is empty, and hasMore returns false, so only the page_no given to setClass decides
     * which page is fetched.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(RemotePathologyModel data) {
        // The target must be a RemotePathologyActivity, or this cast throws ClassCastException.
        RemotePathologyActivity activity = (RemotePathologyActivity) this.getTarget();
        activity.getData3(data);
    }

    @Override
    public RemotePathologyModel parse(JSONObject obj) throws AppPaserException {
        // The full response object is wrapped, and RemotePathologyModel reads the list fields
        // itself.
        RemotePathologyModel remotePathologyModel = new RemotePathologyModel(obj);
        return remotePathologyModel;
    }
}
