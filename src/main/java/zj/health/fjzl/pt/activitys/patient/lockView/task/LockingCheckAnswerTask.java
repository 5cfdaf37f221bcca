/*
 * Sends an answer to api.doctor.check.answer and hands the outcome to a
 * PatientLockingForgetActivity target. setParams must add the answer before requestIndex sends the
 * single request. There is no paging: requestNext does nothing and hasMore is false. parse
 * refreshes the shared AppContext.question_list from the response's list array and yields an empty
 * string, which result passes to onCheckFinish.
 */
package zj.health.fjzl.pt.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.PatientLockingForgetActivity;
import zj.health.fjzl.pt.model.PatientLockQuestionModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class LockingCheckAnswerTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpPageRequest<String> appHttpPageRequest;

    public LockingCheckAnswerTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.check.answer");
    }

    public LockingCheckAnswerTask setParams(String answer) {
        // Each call adds another answer parameter, so call it once per task.
        appHttpPageRequest.add("answer", answer);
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
        // The target given to the constructor must be a PatientLockingForgetActivity, or this cast
        // throws ClassCastException.
        PatientLockingForgetActivity f = (PatientLockingForgetActivity) getTarget();
        f.onCheckFinish(t);
    }


    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // Existing entries are cleared first, and the field is then replaced by whatever parseList
        // returns for the new list array.
        if (AppContext.question_list != null) {
            AppContext.question_list.clear();
        }
        JSONArray list = obj.optJSONArray("list");
        AppContext.question_list = ParseUtil.parseList(AppContext.question_list, list, PatientLockQuestionModel.class);

        return "";
    }

}
