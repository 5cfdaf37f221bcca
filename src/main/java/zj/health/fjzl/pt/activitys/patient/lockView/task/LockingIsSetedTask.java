/*
 * Asks api.doctor.isSet.signpsw whether a sign password is set, for a PatientLockingActivity
 * target. requestIndex sends the single request with no parameters; requestNext does nothing and
 * hasMore is false. parse returns the set_sign_psw string and also refreshes the shared
 * AppContext.question_list from the list array. result hands the string to onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientLockingActivity;
import zj.health.fjzl.pt.model.PatientLockQuestionModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class LockingIsSetedTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpPageRequest<String> appHttpPageRequest;

    public LockingIsSetedTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.isSet.signpsw");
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
        PatientLockingActivity f = (PatientLockingActivity) getTarget();
        f.onLoadFinish(t);
    }


    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optString returns an empty string when set_sign_psw is absent, so the target receives ""
        // rather than null.
        String result = obj.optString("set_sign_psw");

        // The null check only protects clear(). The field is reassigned from parseList either way,
        // so this task and LockingCheckAnswerTask both write the same static list.
        if (AppContext.question_list != null) {
            AppContext.question_list.clear();
        }
        JSONArray list = obj.optJSONArray("list");
        AppContext.question_list = ParseUtil.parseList(AppContext.question_list, list, PatientLockQuestionModel.class);
        return result;
    }

}
