/*
 * Synchronizes the message list from "api.contact.message.list.syn". parse splits the returned
 * items by type string into six local databases, and result then posts a NewsChangeEvent.
 * setParams sends "time" only when it is positive. parse stores the response's own "time" under
 * "_news" with UserUtils.setUpdateTime. All database writes happen inside parse, and result only
 * signals, so listeners of the event run after the data is stored.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.news.model.ListItemDiscussionGroupDBModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemImageConsultingDBModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemInstantMessagingDBModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemMessagesSentDBModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemNewsModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemNoticeDBModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemSystemMessagingDBModel;
import zj.health.fjzl.pt.db.DiscussionGroupDB;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.db.InstantMessagingDB;
import zj.health.fjzl.pt.db.MessagesSentDB;
import zj.health.fjzl.pt.db.NoticeDB;
import zj.health.fjzl.pt.db.SystemMessagingDB;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class NewsListTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpPageRequest<String> appHttpPageRequest;

    public NewsListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.contact.message.list.syn");
        // Integer.MAX_VALUE is the largest int page size, so the sync asks for an unbounded page.
        appHttpPageRequest.setPageSize(Integer.MAX_VALUE);
    }

    public NewsListTask setParams(long time) {
        // A time of 0 or less leaves the parameter out. For example, setParams(0) sends no "time",
        // while setParams(1500) sends time=1500.
        if (time > 0)
            appHttpPageRequest.add("time", time);
        return this;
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
    public void result(String t) {
        BusProvider.getInstance().post(new Events.NewsChangeEvent());
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // Every item is first parsed into the shared ListItemNewsModel; the loop below then wraps
        // it in the DB model that matches its type string.
        ArrayList<ListItemNewsModel> datas = new ArrayList<ListItemNewsModel>();

        ArrayList<ListItemInstantMessagingDBModel> instantMessagingDatas = new ArrayList<ListItemInstantMessagingDBModel>();
        ArrayList<ListItemMessagesSentDBModel> messagesSentDatas = new ArrayList<ListItemMessagesSentDBModel>();
        ArrayList<ListItemDiscussionGroupDBModel> discussionGroupDatas = new ArrayList<ListItemDiscussionGroupDBModel>();
        ArrayList<ListItemImageConsultingDBModel> imageConsultingDatas = new ArrayList<ListItemImageConsultingDBModel>();
        ArrayList<ListItemNoticeDBModel> noticeDatas = new ArrayList<ListItemNoticeDBModel>();
        ArrayList<ListItemSystemMessagingDBModel> systemDatas = new ArrayList<ListItemSystemMessagingDBModel>();
        ParseUtil.parseList(datas, list, ListItemNewsModel.class);

        // Type "1" goes to instant messaging, "2" to messages sent, "3" to discussion groups, "4"
        // to image consulting, "5" to notices and "6" to system messages. Any other type value,
        // null included, matches no branch and is not stored.
        for (int i = 0; i < datas.size(); i++) {
            if ("1".equals(datas.get(i).type)) {
                instantMessagingDatas.add(new ListItemInstantMessagingDBModel(datas.get(i)));
            } else if ("2".equals(datas.get(i).type)) {
                messagesSentDatas.add(new ListItemMessagesSentDBModel(datas.get(i)));
            } else if ("3".equals(datas.get(i).type)) {
                discussionGroupDatas.add(new ListItemDiscussionGroupDBModel(datas.get(i)));
            } else if ("4".equals(datas.get(i).type)) {
                imageConsultingDatas.add(new ListItemImageConsultingDBModel(datas.get(i)));
            } else if ("5".equals(datas.get(i).type)) {
                noticeDatas.add(new ListItemNoticeDBModel(datas.get(i)));
            } else if ("6".equals(datas.get(i).type)) {
                systemDatas.add(new ListItemSystemMessagingDBModel(datas.get(i)));
            }
        }

        // All six addAll calls run on every sync, even for empty lists, each under the name that
        // UserUtils.getUserName returns. How an empty list is handled is up to each DB class.
        InstantMessagingDB.addAll(mActivity, instantMessagingDatas, UserUtils.getUserName());
        MessagesSentDB.addAll(mActivity, messagesSentDatas, UserUtils.getUserName());
        DiscussionGroupDB.addAll(mActivity, discussionGroupDatas, UserUtils.getUserName());
        ImageConsultingDB.addAll(mActivity, imageConsultingDatas, UserUtils.getUserName());
        NoticeDB.addAll(mActivity, noticeDatas, UserUtils.getUserName());
        SystemMessagingDB.addAll(mActivity, systemDatas, UserUtils.getUserName());
        // optLong returns 0 when "time" is missing or not numeric, and in that case 0 is stored as
        // the "_news" update time.
        long time = obj.optLong("time");
        UserUtils.setUpdateTime("_news",time);
        // The data now lives in the databases; result does not read this return value.
        return "";
    }

}
