/*
 * Loads the messages of one online consultation page by page and hands each page to whichever of
 * three activities owns the task. parse builds a page from the question object, then the message
 * list, then, when the page index is 2, the rating comment. A failure toast with code 66 also
 * removes the stored news entry for this consultation and closes the activity, which is why
 * setParams keeps id in a field. The next flag gates the base request handling as in
 * DoctorQuestionAboutTask.
 */
package zj.health.fjzl.pt.activitys.askonline.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.fjzl.pt.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.pt.activitys.news.NewsQuestionDetailActivity;
import zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;
import zj.health.fjzl.pt.util.Toaster;

public class DoctorQuestionDetailTask extends RequestCallBackAdapter<ArrayList<OnlineQuestionDetailModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<OnlineQuestionDetailModel>> appHttpPageRequest;

    /**
     * Package-private so DoctorQuestionDetailTask$$Icicle can save and restore it; the failure
     * toast reads it to pick the entry to delete.
     */
    long id;

    public DoctorQuestionDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<OnlineQuestionDetailModel>>(activity, this);
        appHttpPageRequest.setApiName("api.zsht.yhwd.doctor.online.consule.detail");
        appHttpPageRequest.setFailToast(new RequestToast() {
            @Override
            public void show(Activity activity, int code, String... messages) {
                // Code 66 shows the message, deletes stored news for this target, id and current
                // user name, then finishes the activity; other codes only show the message. Both
                // paths read messages[0], so at least one message must be passed.
                if (code == 66) {
                    Toaster.show(activity, messages[0]);
                    ImageConsultingDB.DeleteNewsByTarget(DoctorQuestionDetailTask.this.getTarget(), DoctorQuestionDetailTask.this.id, AppConfig.getInstance(DoctorQuestionDetailTask.this.getTarget()).getUserName());
                    activity.finish();
                } else
                    Toaster.show(activity, messages[0]);
            }
        });
    }

    /**
     * Call before requesting, because id goes both into the request and into the field the failure
     * toast uses.
     */
    public DoctorQuestionDetailTask setParams(long id) {
        this.id = id;
        appHttpPageRequest.add("id", id);
        return this;
    }

    public DoctorQuestionDetailTask setTime(long time) {
        appHttpPageRequest.add("time", time);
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

    private boolean next = true;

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

    public boolean isFrist() {
        return appHttpPageRequest.getPageCount() == 1;
    }

    public boolean isIndex() {
        return appHttpPageRequest.getPageIndex() == 1;
    }

    @Override
    public void beforeRequest() {
        if (next)
            super.beforeRequest();
    }

    @Override
    public void finishRequest(Message msg) {
        if (next)
            super.finishRequest(msg);
    }

    @Override
    public void result(ArrayList<OnlineQuestionDetailModel> t) {
        // Targets other than these three activity classes receive nothing.
        if (getTarget() instanceof AskOnlineDoctorQuestionAnswerActivity) {
            AskOnlineDoctorQuestionAnswerActivity f = (AskOnlineDoctorQuestionAnswerActivity) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof NewsQuestionTalkActivity) {
            NewsQuestionTalkActivity f = (NewsQuestionTalkActivity) getTarget();
            f.onLoadFinish(t);
        } else if (getTarget() instanceof NewsQuestionDetailActivity) {
            NewsQuestionDetailActivity f = (NewsQuestionDetailActivity) getTarget();
            f.onLoadFinish(t);
        }

    }

    @Override
    public ArrayList<OnlineQuestionDetailModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        JSONObject question = obj.optJSONObject("obj");

        ArrayList<OnlineQuestionDetailModel> datas = new ArrayList<OnlineQuestionDetailModel>();

        // Question entries are added only for a non-empty obj, so questions never returns null
        // here, and those entries always lead the page.
        if (question != null && question.length() > 0) {
            datas.addAll(OnlineQuestionDetailModel.questions(question));
        }
        ParseUtil.parseList(datas, list, OnlineQuestionDetailModel.class);

        // The page index is read at parse time; only when it equals 2 is the rating comment
        // appended, after all messages.
        if (appHttpPageRequest.getPageIndex() == 2) {
            OnlineQuestionDetailModel item = OnlineQuestionDetailModel.comment(obj.optJSONObject("comment"));
            if (item != null)
                datas.add(item);
        }

        return datas;
    }
}
