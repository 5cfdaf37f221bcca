/*
 * Requests one page of remote ultrasound cases, filtered by hospital and case status, and delivers
 * the parsed RemoteBUltrasoundModel to RemoteBUltrasoundActivity.getData. As in the other case
 * tasks, the constructor sets the shared HTTP client's endpoint and changeMode before naming the
 * API, so just creating the task changes global client state. Callers chain setClass and then
 * requestIndex. Getting another page means sending a request with a different page_no, because
 * requestNext does nothing and hasMore always reports false.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.RemoteBUltrasoundModel;
import zj.fjzlpt.doctor.RemoteBUltrasound.RemoteBUltrasoundActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class RemoteBUltrasoundTask extends RequestCallBackAdapter<RemoteBUltrasoundModel> implements ListPagerRequestListener {
    private AppHttpRequest<RemoteBUltrasoundModel> appHttpPageRequest;

    public RemoteBUltrasoundTask(Activity mActivity, Object mTarget) {
        super(mActivity, mTarget);
        appHttpPageRequest = new AppHttpRequest<>(mActivity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("https://remote-ultrasound.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bc.case.list");
    }
    /**
     * The token, filters and paging values go straight into the params object. page_no and
     * page_size are stored as longs, so page_no 1 with page_size 20 appear in the JSON as 1 and
     * 20.
     */
    public RemoteBUltrasoundTask setClass(String token,int hospital_id,int case_status,long page_no,long page_size){
        JSONObject job = new JSONObject();
        try {
            job.put("token",token);
            job.put("hospital_id",hospital_id);
            job.put("case_status",case_status);
            job.put("page_no",page_no);
            job.put("page_size",page_size);
            // type is always 2 for this list request, and no caller argument can change it.
            job.put("type",2);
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
        return false;
    }

    @Override
    public void result(RemoteBUltrasoundModel result) {
        // Throws ClassCastException unless the target passed to the constructor is a
        // RemoteBUltrasoundActivity.
        RemoteBUltrasoundActivity activity = (RemoteBUltrasoundActivity) getTarget();
        activity.getData(result);
    }

    @Override
    public RemoteBUltrasoundModel parse(JSONObject jsonObject) throws AppPaserException {
        RemoteBUltrasoundModel remoteBUltrasoundModel = new RemoteBUltrasoundModel(jsonObject);
        return remoteBUltrasoundModel;
    }
}
