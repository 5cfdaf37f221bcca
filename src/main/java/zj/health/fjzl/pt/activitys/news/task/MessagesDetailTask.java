/*
 * Fetches a group message's detail from "api.contact.group.message.detail" and passes one
 * GroupMessagesModel to a NewsMessagesDetailActivity. parse builds the model from the whole
 * response, then overwrites its user field with the recipients' "accept_name" values joined by
 * semicolons. setParams and setTime add the "target" and "time" parameters. requestIndex then
 * sends the request through requestMax, and requestNext through request.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.news.NewsMessagesDetailActivity;
import zj.health.fjzl.pt.activitys.news.model.GroupMessagesModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class MessagesDetailTask extends RequestCallBackAdapter<GroupMessagesModel>
        implements ListPagerRequestListener {
    private AppHttpPageRequest<GroupMessagesModel> appHttpPageRequest;


    public MessagesDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<GroupMessagesModel>(activity, this);
        appHttpPageRequest.setApiName("api.contact.group.message.detail");
        // Integer.MAX_VALUE is the largest page size an int can express, so the request asks for
        // an unbounded page.
        appHttpPageRequest.setPageSize(Integer.MAX_VALUE);
    }

    public MessagesDetailTask setParams(long target) {
        appHttpPageRequest.add("target", target);
        return this;
    }


    @Override
    public void requestIndex() {
        appHttpPageRequest.requestMax();
    }

    public boolean isFrist() {
        return appHttpPageRequest.getPageCount() == 1;
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    public boolean isIndex() {
        return appHttpPageRequest.getPageIndex() == 1;
    }

    public MessagesDetailTask setTime(long time) {
        appHttpPageRequest.add("time", time);
        return this;
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }


    @Override
    public void result(GroupMessagesModel t) {
        NewsMessagesDetailActivity f = (NewsMessagesDetailActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public GroupMessagesModel parse(JSONObject obj) throws AppPaserException {
        GroupMessagesModel model = new GroupMessagesModel(obj);
        JSONArray list = obj.optJSONArray("list");
        String name = "";
        // Names are joined with ";" between them but none after the last one: for "A", "B" and "C"
        // the user field becomes "A;B;C". A missing or empty list leaves it "".
        if (list!=null&&list.length()>0) {
            for (int i = 0; i < list.length(); i++) {
                if (i==list.length()-1){
                    name+=list.optJSONObject(i).optString("accept_name");
                }else{
                    name+=list.optJSONObject(i).optString("accept_name")+";";
                }
            }

        }
        // This is assigned after the constructor runs, so the joined string replaces whatever
        // GroupMessagesModel(obj) may have put in user.
        model.user=name;
        return model;
    }
}
