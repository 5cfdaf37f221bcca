/*
 * Requests one page of a doctor's remote-consultation list and delivers the parsed
 * RemoteConsultationModel to RemoteConsultationActivity.getData1. As in the detail task, the
 * constructor passes the list endpoint address to the app-wide HTTP client and sets its changeMode
 * flag, so creating the task alters shared client state before any request is made. Callers chain
 * setClass to fill the params object and then call requestIndex.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteConsultation.Model.RemoteConsultationModel;
import zj.fjzlpt.doctor.RemoteConsultation.RemoteConsultationActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class YCHZTask extends RequestCallBackAdapter<RemoteConsultationModel> implements ListPagerRequestListener {
    private AppHttpRequest<RemoteConsultationModel> appHttpPageRequest;

    public YCHZTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest=new AppHttpRequest<>(activity,YCHZTask.this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://consult.example/Doctor/GetPatientList");
        AppContext.getAppContext().getHttpClient().changeMode=true;
        appHttpPageRequest.setApiName("");
    }

    public YCHZTask setClass(String token,String page_size,String pageno,String hosid,String de_id,String a_deid,String status) {
        JSONObject job=new JSONObject();
        try {
            job.put("token",token);
            job.put("page_size",page_size);
            job.put("page_no",pageno);
            job.put("hosid",hosid);
            // de_id and a_deid are left out of the request when passed as empty strings, so the
            // caller can filter by either doctor id or by neither.
            if(!"".equals(de_id)) job.put("de_id",de_id);
            if(!"".equals(a_deid)) job.put("a_deid",a_deid);
            job.put("status",status);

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
     * hasMore always reports no further pages and requestNext does nothing, so moving to another
     * page is up to the caller, who supplies page_no through setClass.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(RemoteConsultationModel t) {
        // The target passed to the constructor must be a RemoteConsultationActivity, or this cast
        // throws ClassCastException.
        RemoteConsultationActivity a= (RemoteConsultationActivity) getTarget();
        a.getData1(t);
    }

    @Override
    public RemoteConsultationModel parse(JSONObject json) throws AppPaserException {
        RemoteConsultationModel model=new RemoteConsultationModel(json);
        return model;
    }
}
