/*
 * Loads a paged list of advisor questions from "api.get.advisors.question.list" and hands each
 * parsed page to an AdvisorsQuestionListFragment. The page request built in the constructor calls
 * back into this object. parse turns the response's "list" array into models, and result then
 * casts the target and passes the list on. requestIndex and requestNext drive the same request
 * object, so they share its paging state.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.news.AdvisorsQuestionListFragment;
import zj.health.fjzl.pt.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class AdvisorsQuestionListTask extends
        RequestCallBackAdapter<ArrayList<ListItemAdvisorsQuestionModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemAdvisorsQuestionModel>> appHttpPageRequest;

    public AdvisorsQuestionListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAdvisorsQuestionModel>>(
                activity, this);
        appHttpPageRequest.setApiName("api.get.advisors.question.list");
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemAdvisorsQuestionModel> t) {
        // The cast needs the target given to the constructor to be an
        // AdvisorsQuestionListFragment; any other target throws ClassCastException here.
        AdvisorsQuestionListFragment f = (AdvisorsQuestionListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemAdvisorsQuestionModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // The list is created before parsing and returned as is, so result never receives null,
        // even when the response has no "list" array.
        ArrayList<ListItemAdvisorsQuestionModel> datas = new ArrayList<ListItemAdvisorsQuestionModel>();
        ParseUtil.parseList(datas, list, ListItemAdvisorsQuestionModel.class);
        return datas;
    }

}
