/*
 * Sends a case id and a written reason to the api.bl.top.case.refuse API, then passes the server's
 * ret_info text to RPJJBLActivity. The constructor reconfigures the shared HTTP client and names
 * the API. setClass fills the params object, and requestIndex sends it. parse keeps only ret_info
 * from the response, and result hands that string to the activity's getData.
 */
package zj.fjzlpt.doctor.RemotePathology.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemotePathology.RPJJBLActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

/**
 * 拒绝病例
 */
public class RPJJBLTask extends RequestCallBackAdapter<String> implements
        ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest = null;

    public RPJJBLTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<String>(context, this);

        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bl.top.case.refuse");
    }

    public RPJJBLTask setClass(String case_id,String reason_refuse) {
        JSONObject job = new JSONObject();
        try {
            // Integer.valueOf throws NumberFormatException for a null or non-numeric id. Only
            // JSONException is caught here, so that exception escapes setClass before params are
            // added.
            job.put("case_id", Integer.valueOf(case_id));
            // The reason is sent as given, with no length or empty check.
            job.put("reason_refuse", reason_refuse);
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

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(String data) {
        // The target must be an RPJJBLActivity, or this cast throws ClassCastException.
        RPJJBLActivity activity = (RPJJBLActivity) this.getTarget();
        activity.getData(data);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optString returns an empty string rather than null when ret_info is absent, so getData
        // never receives null from here.
        String ss = obj.optString("ret_info");
        return ss;
    }
}
