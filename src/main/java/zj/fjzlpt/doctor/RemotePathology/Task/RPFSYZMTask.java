/*
 * Calls the api.bl.top.get.code API for one case and doctor, then reports the server's numeric
 * return code to RPXBGActivity as a string. The constructor reconfigures the shared HTTP client
 * and names the API. setClass builds the params object, and requestIndex sends it. parse reduces
 * the response to ret_code, and result passes that string to the activity's getData2. That
 * callback is separate from the getData callback that RPTJBG2Task uses on the same activity.
 */
package zj.fjzlpt.doctor.RemotePathology.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemotePathology.RPXBGActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

/**
 * 发送验证码
 */
public class RPFSYZMTask extends RequestCallBackAdapter<String> implements
        ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest = null;

    public RPFSYZMTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<String>(context, this);

        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bl.top.get.code");
    }

    public RPFSYZMTask setClass(String case_id, String doctor_id) {
        JSONObject job = new JSONObject();
        // Both ids are parsed before the try block. A null or non-numeric id therefore throws
        // NumberFormatException to the caller, and nothing is added to the request.
        int caseId = Integer.parseInt(case_id);
        int doctorId = Integer.parseInt(doctor_id);

        try {
            // type is always the string "1". The ids go out as JSON numbers, so "42" becomes 42.
            job.put("type", "1");
            job.put("case_id", caseId);
            job.put("doctor_id", doctorId);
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
        // The target must be an RPXBGActivity, or this cast throws ClassCastException.
        RPXBGActivity activity = (RPXBGActivity) this.getTarget();
        activity.getData2(data);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optInt gives 0 when ret_code is missing or not numeric, so such a response reads as "0".
        // A response of {"ret_code":3} gives "3".
        String ss = obj.optInt("ret_code")+"";
        return ss;
    }
}
