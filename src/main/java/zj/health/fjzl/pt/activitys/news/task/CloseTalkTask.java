/*
 * Sends one close request for an online consultation, identified by id, to
 * "api.zsht.yhwd.doctor.online.consule.close", and announces success on the event bus. Call
 * setParams before requestIndex or requestNext, which both fire the same request. parse ignores
 * the response body, and result posts a CloseSuccessEvent rather than calling the target.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class CloseTalkTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public CloseTalkTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.zsht.yhwd.doctor.online.consule.close");
    }

    /**
     * Returns this so the call can be chained, as in new CloseTalkTask(a,
     * t).setParams(id).requestIndex().
     */
    public CloseTalkTask setParams(long id) {
        appHttpRequest.add("id", id);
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
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpRequest.request();
    }

    @Override
    public boolean hasMore() {
        // No paging state stands behind this request, so the value is fixed at true.
        return true;
    }

    @Override
    public void result(String t) {
        BusProvider.getInstance().post(new Events.CloseSuccessEvent());

    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // The response content is not read, and result does not use its argument.
        return "";
    }

}
