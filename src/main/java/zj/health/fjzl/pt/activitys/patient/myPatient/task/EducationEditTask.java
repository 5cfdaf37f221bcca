/*
 * Saves a mission's name and content through "api.mission.edit" and returns the saved entry to a
 * MyEducationEditActivity. One setParams overload includes the id and the other leaves it out;
 * both add to the same request, which requestIndex or requestNext then sends. parse builds a
 * ListItemEducationClass from the whole response object, and result passes it to the target's
 * onLoadFinish. getSuccess and getError both return -1.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationEditActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class EducationEditTask extends RequestCallBackAdapter<ListItemEducationClass> implements ListPagerRequestListener{
    private AppHttpPageRequest<ListItemEducationClass> appHttpPageRequest;

    public EducationEditTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ListItemEducationClass>(activity, this);
        appHttpPageRequest.setApiName("api.mission.edit");
    }

    /**
     * Adds id, name and content in that order and returns this for chaining.
     */
    public EducationEditTask setParams(long id ,String name,String content) {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("content", content);
        return this;
    }

    /**
     * Sends only name and content, so the request carries no id field unless the other overload
     * was also called on this task.
     */
    public EducationEditTask setParams(String name,String content) {
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("content", content);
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
    public int getSuccess() {
        return -1;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void result(ListItemEducationClass data) {
        MyEducationEditActivity target = (MyEducationEditActivity) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public ListItemEducationClass parse(JSONObject json) throws AppPaserException {
        // The item reads its fields from the top-level response object, not from a nested key.
        ListItemEducationClass item = new ListItemEducationClass(json);
        return item;
    }
}
