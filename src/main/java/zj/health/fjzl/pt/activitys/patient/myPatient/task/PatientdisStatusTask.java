/*
 * Loads a patient's disease-status data through a paged HTTP request and hands the parsed result
 * to the notes fragment. The constructor fixes the API name, setParams adds the patient id, and
 * the list-pager methods requestIndex, requestNext and hasMore delegate to one shared request
 * object. parse builds a PatientDisStatusModel from each JSON response, and result forwards that
 * model to the fragment's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.PatientDisStatusModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.MyPatient2NotesMainFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class PatientdisStatusTask extends RequestCallBackAdapter<PatientDisStatusModel> implements ListPagerRequestListener {


    /**
     * Built once in the constructor and reused by every later call, so parameters added in
     * setParams stay on it.
     */
    private AppHttpPageRequest<PatientDisStatusModel> appHttpPageRequest;

    public PatientdisStatusTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<PatientDisStatusModel>(context, this);
        appHttpPageRequest.setApiName("api.get.user.dis.status");
    }

    /**
     * Returns this so it can be chained after the constructor; call it before requestIndex so the
     * id is on the request when it is sent.
     */
    public PatientdisStatusTask setParams(long patient_id) {
        appHttpPageRequest.add("id", patient_id);
        return this;
    }


    @Override
    public void requestIndex() {
        //请求第一页
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        //请求下一页数据
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(PatientDisStatusModel t) {
        // The cast throws ClassCastException unless getTarget() returns a
        // MyPatient2NotesMainFragment.
        MyPatient2NotesMainFragment f = (MyPatient2NotesMainFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public PatientDisStatusModel parse(JSONObject obj) throws AppPaserException {
        PatientDisStatusModel model = new PatientDisStatusModel(obj);
        return model;
    }

}
