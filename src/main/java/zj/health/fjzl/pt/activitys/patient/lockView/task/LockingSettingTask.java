/*
 * Sets a sign password through api.doctor.set.signpsw together with a security question id and its
 * answer, for a PatientLockingQuestionActivity target. setParams must add all three values before
 * requestIndex sends the single request; requestNext does nothing and hasMore is false. parse
 * yields an empty string, which result passes to onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientLockingQuestionActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class LockingSettingTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpPageRequest<String> appHttpPageRequest;

    public LockingSettingTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.set.signpsw");
    }

    public LockingSettingTask setParams(String answer, int question_id, String sign_psw) {
        appHttpPageRequest.add("answer", answer);
        // The question id is added as an int; the answer and password are added as strings.
        appHttpPageRequest.add("id", question_id);
        appHttpPageRequest.add("sign_psw", sign_psw);
        return this;
    }

    @Override
    public int getSuccess() {
        // Unlike the other lock tasks, which return 0, success here returns the locking_tip_9
        // string resource.
        return R.string.locking_tip_9;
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
    public void result(String t) {
        // The target must be a PatientLockingQuestionActivity, or this cast throws
        // ClassCastException.
        PatientLockingQuestionActivity f = (PatientLockingQuestionActivity) getTarget();
        f.onLoadFinish(t);
    }


    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return "";
    }

}
