/*
 * Checks a sign password against api.doctor.check.signpsw for a PatientLockingActivity target.
 * setParams adds sign_psw before requestIndex sends the single request; requestNext does nothing
 * and hasMore is false. A successful parse always yields an empty string, which result passes to
 * onCheckFinish. Failures go through the custom toast installed in the constructor.
 */
package zj.health.fjzl.pt.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientLockingActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.Toaster;

public class LockingCheckTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpPageRequest<String> appHttpPageRequest;

    public LockingCheckTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);

        // The failure toast shows the first message for every code. Only code 2 also calls the
        // target's onCheckErrorFinish, so other failures give the activity no callback from here.
        appHttpPageRequest.setFailToast(new RequestToast() {
            @Override
            public void show(Activity activity, int code, String... message) {
                if (code == 2) {
                    // At least one message is needed here; with none, message[0] throws
                    // ArrayIndexOutOfBoundsException.
                    Toaster.show(activity, message[0]);
                    // The target must be a PatientLockingActivity, or this cast throws
                    // ClassCastException.
                    PatientLockingActivity f = (PatientLockingActivity) getTarget();
                    f.onCheckErrorFinish();
                } else {
                    Toaster.show(activity, message[0]);
                }
            }
        });

        this.appHttpPageRequest.setApiName("api.doctor.check.signpsw");
    }

    public LockingCheckTask setParams(String sign_psw) {
        appHttpPageRequest.add("sign_psw", sign_psw);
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
    public void result(String t) {
        // Same cast rule as in the failure toast: the target must be a PatientLockingActivity.
        PatientLockingActivity f = (PatientLockingActivity) getTarget();
        f.onCheckFinish(t);
    }


    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return "";
    }

}
