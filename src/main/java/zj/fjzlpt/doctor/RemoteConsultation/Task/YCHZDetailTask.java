/*
 * Fetches the details of one consultation case and hands the parsed result to YCHZDetailsActivity.
 * The constructor passes the detail endpoint address to the app-wide HTTP client's updateDebug and
 * sets its changeMode flag, so shared client state changes as soon as the task is created.
 * setClass then adds the id and token under a params key, and requestIndex sends the request. The
 * response comes back through parse, which wraps the JSON in a YCHZDetailModel, and through
 * result, which passes that model to the target's getData.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteConsultation.Model.YCHZDetailModel;
import zj.fjzlpt.doctor.RemoteConsultation.YCHZDetailsActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class YCHZDetailTask extends RequestCallBackAdapter<YCHZDetailModel> implements ListPagerRequestListener

{
    private AppHttpRequest<YCHZDetailModel> appHttpPageRequest;

    public YCHZDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest=new AppHttpRequest<>(activity,YCHZDetailTask.this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://consult.example/Doctor/GetPatientDetail");
        AppContext.getAppContext().getHttpClient().changeMode=true;
        appHttpPageRequest.setApiName("");
    }

    public YCHZDetailTask setClass(String token,String id) {
        JSONObject job=new JSONObject();
        try {
            job.put("id",id);
            job.put("token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appHttpPageRequest.add("params",job);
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

    /**
     * No paging: one request returns the whole record, and requestNext does nothing.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(YCHZDetailModel t) {
        YCHZDetailsActivity a= (YCHZDetailsActivity) getTarget();
        a.getData(t);
    }

    @Override
    public YCHZDetailModel parse(JSONObject json) throws AppPaserException {
        YCHZDetailModel model=new YCHZDetailModel(json);
        return model;
    }
}
