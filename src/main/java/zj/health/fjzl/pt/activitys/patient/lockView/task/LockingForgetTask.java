/*
 * Fetches a lock question from api.doctor.forget.signpsw for a PatientLockingForgetActivity
 * target, adding no request parameters. requestIndex sends the single request; requestNext does
 * nothing and hasMore is false. parse builds a PatientLockQuestionModel from the whole response,
 * and result passes it to onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientLockingForgetActivity;
import zj.health.fjzl.pt.model.PatientLockQuestionModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class LockingForgetTask extends RequestCallBackAdapter<PatientLockQuestionModel> implements ListPagerRequestListener {
    private AppHttpPageRequest<PatientLockQuestionModel> appHttpPageRequest;

    public LockingForgetTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<PatientLockQuestionModel>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.forget.signpsw");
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
    public void result(PatientLockQuestionModel t) {
        // The target must be a PatientLockingForgetActivity, or this cast throws
        // ClassCastException.
        PatientLockingForgetActivity f = (PatientLockingForgetActivity) getTarget();
        f.onLoadFinish(t);
    }


    @Override
    public PatientLockQuestionModel parse(JSONObject obj) throws AppPaserException {
        // The model is built from the top-level response object, not from a nested field.
        PatientLockQuestionModel model = new PatientLockQuestionModel(obj);
        return model;
    }

}
