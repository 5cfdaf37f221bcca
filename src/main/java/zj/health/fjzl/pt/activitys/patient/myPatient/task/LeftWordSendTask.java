/*
 * Posts a leave-word message with an id through a file-capable request and tells LeftWordsActivity
 * when it is done. setParams fills id and content, requestIndex sends once, requestNext does
 * nothing and hasMore is false. parse ignores the response body and returns an empty string, so
 * onLoadFinish only signals completion.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.LeftWordsActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class LeftWordSendTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpFileRequest<String> appHttpPageRequest;

    public LeftWordSendTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpFileRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.send.leave.word");
    }

    public LeftWordSendTask setParams(long id, String content) {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("content", content);
        return this;
    }

    @Override
    public int getSuccess() {
        // A string resource id is used as the success message, while getError gives -1.
        return R.string.my_patient_left_word_success;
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
        // The target must be a LeftWordsActivity; otherwise the cast throws.
        LeftWordsActivity f = (LeftWordsActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return "";
    }
}
