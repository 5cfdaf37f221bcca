/*
 * Pages through a doctor's consultation history, returning both question rows and the doctor's
 * statistics for each page. The next flag records whether the last call was requestIndex or
 * requestNext; beforeRequest and finishRequest run the base handling only for a first load, and
 * result sends a first load to onLoadFinish and later pages to loadMore.
 */
package zj.health.fjzl.pt.activitys.askonline.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.fjzl.pt.activitys.askonline.model.DoctorAboutModel;
import zj.health.fjzl.pt.activitys.askonline.model.DoctorAskOnlineModel;
import zj.health.fjzl.pt.activitys.askonline.model.ListItemQuestion;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class DoctorQuestionAboutTask extends RequestCallBackAdapter<DoctorAskOnlineModel> implements ListPagerRequestListener {
    private AppHttpPageRequest<DoctorAskOnlineModel> appHttpPageRequest;

    /**
     * True for a first load and false for a follow-up page; it is set before each request because
     * the callbacks read it when they run.
     */
    private boolean next = true;

    public DoctorQuestionAboutTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<DoctorAskOnlineModel>(activity, this);
        appHttpPageRequest.setApiName("api.zsht.yhwd.doctor.online.consule.history.list");
    }

    @Override
    public void requestIndex() {
        next = true;
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        next = false;
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void beforeRequest() {
        // Follow-up pages skip the base class's pre-request handling.
        if (next)
            super.beforeRequest();
    }

    @Override
    public void finishRequest(Message msg) {
        // Follow-up pages likewise skip the base completion handling.
        if (next)
            super.finishRequest(msg);
    }

    @Override
    public void result(DoctorAskOnlineModel t) {
        AskOnlineDoctorInfoMainActivity f = (AskOnlineDoctorInfoMainActivity) getTarget();
        // The flag is read at delivery, so it reflects whichever of requestIndex and requestNext
        // was called most recently.
        if (next)
            f.onLoadFinish(t);
        else
            f.loadMore(t);
    }

    @Override
    public DoctorAskOnlineModel parse(JSONObject obj) throws AppPaserException {
        DoctorAskOnlineModel model = new DoctorAskOnlineModel();
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemQuestion> datas = new ArrayList<ListItemQuestion>();
        ParseUtil.parseList(datas, list, ListItemQuestion.class);
        model.questionList = datas;

        // Statistics are parsed from the statistics object on every page, not only on the first.
        model.doctorAboutModel = new DoctorAboutModel(obj.optJSONObject("statistics"));
        return model;
    }
}
