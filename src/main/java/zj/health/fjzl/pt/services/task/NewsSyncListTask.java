/*
 * Fetches messages changed since the last sync, sorts them by their type code into six model lists
 * and writes each list to its own table under the current user. It then posts NewsChangeEvent on
 * success, or NewsChangeErrorEvent when the request ends with a non-200 code. Callers chain one
 * setParams overload and then requestIndex. setParams records the time, the optional type and the
 * optional target id, and parse reads target_id when the response arrives, so it must be set
 * before the request. The response time is saved under the _news key for the next sync.
 */
package zj.health.fjzl.pt.services.task;

import android.content.Context;
import android.os.Message;

import com.yaming.httpclient.adapter.AppContextHttpPageRequest;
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

public class NewsSyncListTask extends RequestCallBackAdapter<String> implements
        ListPagerRequestListener {
    private AppContextHttpPageRequest<String> appHttpPageRequest;
    /**
     * -1 means no target. Otherwise, matching messages are stored with enable set to "0".
     */
    private long target_id = -1L;

    public NewsSyncListTask(Context context, Object target) {
        super(target);
        appHttpPageRequest = new AppContextHttpPageRequest<String>(context,
                this);
        appHttpPageRequest.setApiName("api.contact.message.list.syn");
        appHttpPageRequest.setPageSize(Integer.MAX_VALUE);
    }

    public NewsSyncListTask setParams(long time) {
        // A time of 0 or less, as optLong yields when a response lacked time, sends no time
        // parameter at all.
        if (time > 0) {
            appHttpPageRequest.add("time", time);
        }
        return this;
    }

    public NewsSyncListTask setParams(long time, String type) {
        if (time > 0) {
            appHttpPageRequest.add("time", time);
        }
        appHttpPageRequest.add("type", type);
        return this;
    }

    public NewsSyncListTask setParams(long time, Long target_id) {
        if (time > 0) {
            appHttpPageRequest.add("time", time);
        }
        this.target_id = target_id;
        return this;
    }

    public NewsSyncListTask setParams(long time, String type, Long target_id) {
        if (time > 0) {
            appHttpPageRequest.add("time", time);
        }
        appHttpPageRequest.add("type", type);
        this.target_id = target_id;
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
    public void finishRequest(Message msg) {
        super.finishRequest(msg);
        // Runs after the base handling. Any code other than 200 posts NewsChangeErrorEvent
        // carrying msg.obj as text, or an empty string when obj is null.
        if (msg.what != 200) {
            BusProvider
                    .getInstance()
                    .post(new Events.NewsChangeErrorEvent(msg.obj == null ? ""
                            : msg.obj.toString()));
        }
    }

    @Override
    public void result(String t) {
        // The String result carries nothing: parse returns an empty string because the data has
        // already been written to the databases.
        BusProvider.getInstance().post(new Events.NewsChangeEvent());
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // The whole list is parsed first, then split, and each element goes into at most one of
        // the six lists.
        ArrayList<ListItemNewsModel> datas = new ArrayList<ListItemNewsModel>();

        ArrayList<ListItemInstantMessagingDBModel> instantMessagingDatas = new ArrayList<ListItemInstantMessagingDBModel>();
        ArrayList<ListItemMessagesSentDBModel> messagesSentDatas = new ArrayList<ListItemMessagesSentDBModel>();
        ArrayList<ListItemDiscussionGroupDBModel> discussionGroupDatas = new ArrayList<ListItemDiscussionGroupDBModel>();
        ArrayList<ListItemImageConsultingDBModel> imageConsultingDatas = new ArrayList<ListItemImageConsultingDBModel>();
        ArrayList<ListItemNoticeDBModel> noticeDatas = new ArrayList<ListItemNoticeDBModel>();
        ArrayList<ListItemSystemMessagingDBModel> systemDatas = new ArrayList<ListItemSystemMessagingDBModel>();

        ParseUtil.parseList(datas, list, ListItemNewsModel.class);

        for (int i = 0; i < datas.size(); i++) {

            // Marks messages for the requested target with enable "0" before they are wrapped into
            // DB models. For example, with target_id 42, every message whose target is 42 gets
            // enable "0".
            if (target_id != -1 && datas.get(i).target == target_id) {
                datas.get(i).enable = "0";
            }
            // Type codes "1" to "6" map in order to instant messaging, sent messages, discussion
            // group, image consulting, notice and system messaging. Any other code, or a null
            // type, is dropped and not stored.
            if ("1".equals(datas.get(i).type)) {
                instantMessagingDatas.add(new ListItemInstantMessagingDBModel(
                        datas.get(i)));
            } else if ("2".equals(datas.get(i).type)) {
                messagesSentDatas.add(new ListItemMessagesSentDBModel(datas
                        .get(i)));
            } else if ("3".equals(datas.get(i).type)) {
                discussionGroupDatas
                        .add(new ListItemDiscussionGroupDBModel(datas.get(i)));
            } else if ("4".equals(datas.get(i).type)) {
                imageConsultingDatas
                        .add(new ListItemImageConsultingDBModel(datas.get(i)));
            } else if ("5".equals(datas.get(i).type)) {
                noticeDatas.add(new ListItemNoticeDBModel(datas.get(i)));
            } else if ("6".equals(datas.get(i).type)) {
                systemDatas
                        .add(new ListItemSystemMessagingDBModel(datas.get(i)));
            }
        }

        // Each table gets its list even when empty, tagged with the current user name from
        // UserUtils.
        InstantMessagingDB.addAll(getTarget(),
                instantMessagingDatas, UserUtils.getUserName());
        MessagesSentDB.addAll(getTarget(), messagesSentDatas,
                UserUtils.getUserName());
        DiscussionGroupDB.addAll(getTarget(), discussionGroupDatas,
                UserUtils.getUserName());
        ImageConsultingDB.addAll(getTarget(), imageConsultingDatas,
                UserUtils.getUserName());
        NoticeDB.addAll(getTarget(), noticeDatas,
                UserUtils.getUserName());
        SystemMessagingDB.addAll(getTarget(), systemDatas,
                UserUtils.getUserName());
        // The time is saved only after all six writes. If parse throws earlier, the old time stays
        // and the next sync asks again from it.
        long time = obj.optLong("time");
        UserUtils.setUpdateTime("_news", time);
        return "";
    }
}
