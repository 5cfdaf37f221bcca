/*
 * Sends the agree action for one case to the imaging API and shows the server's message on the
 * target activity. The caller sets the case id with setClass, then requestIndex sends it. parse
 * keeps only ret_info, and result passes that text to YXCaseDetailsActivity.getData2.
 */
package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteImage.YXCaseDetailsActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class YXTYBLTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;

    public YXTYBLTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<>(activity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://imaging-api.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.pacs.top.case.agree");
    }

    public YXTYBLTask setClass(String case_id) {

        JSONObject job = new JSONObject();
        try {
            // case_id must parse as an int. A non-numeric value throws NumberFormatException,
            // which this catch does not handle.
            job.put("case_id", Integer.valueOf(case_id));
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
        // The action is one request, so no further page is reported.
        return false;
    }

    @Override
    public void result(String t) {
        // The target must be a YXCaseDetailsActivity, or this cast throws ClassCastException.
        YXCaseDetailsActivity activity = (YXCaseDetailsActivity) getTarget();
        activity.getData2(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {

        // optString returns an empty string when ret_info is missing, so the text passed on is
        // never null. Appending "" leaves it unchanged.
        String ss = obj.optString("ret_info") + "";

        return ss;
    }
}
