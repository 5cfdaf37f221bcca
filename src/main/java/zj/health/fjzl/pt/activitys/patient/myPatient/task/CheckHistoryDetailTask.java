/*
 * Loads one check record for a patient from "api.get.user.check.record.detail" and delivers it to
 * a CheckHistoryDetailMainActivity. setParams supplies the patient and record ids. requestIndex
 * starts the load through requestMax, and requestNext through request. parse builds a
 * CheckHistoryDetailModel from the whole response, then fills its item list from "list" and its
 * picture strings from "picture_list". result hands the finished model to the target's
 * onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.CheckHistoryDetailModel;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckHistoryDetailItem;
import zj.health.fjzl.pt.activitys.patient.myPatient.CheckHistoryDetailMainActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class CheckHistoryDetailTask extends RequestCallBackAdapter<CheckHistoryDetailModel> implements ListPagerRequestListener{
    private AppHttpPageRequest<CheckHistoryDetailModel> appHttpPageRequest;

    public CheckHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<CheckHistoryDetailModel>(activity, this);
        appHttpPageRequest.setApiName("api.get.user.check.record.detail");
    }

    public CheckHistoryDetailTask setParams(long patient_id,long id) {
        appHttpPageRequest.add("patient_id", patient_id);
        appHttpPageRequest.add("id", id);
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
    public void result(CheckHistoryDetailModel data) {
        CheckHistoryDetailMainActivity target = (CheckHistoryDetailMainActivity) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public CheckHistoryDetailModel parse(JSONObject json) throws AppPaserException {
        // The model reads its own fields from the top-level object. The arrays below are attached
        // afterwards, and these assignments replace any values the constructor set for those two
        // fields.
        CheckHistoryDetailModel model = new CheckHistoryDetailModel(json);
        JSONArray list = json.optJSONArray("list");
        ArrayList<ListItemCheckHistoryDetailItem> datas = new ArrayList<ListItemCheckHistoryDetailItem>();
        // A new list is assigned on every parse, so check_item_list is set even when "list" is
        // absent. In that case optJSONArray has returned null, and what the list holds is up to
        // ParseUtil.parseList.
        ParseUtil.parseList(datas, list, ListItemCheckHistoryDetailItem.class);
        model.check_item_list = datas;
        JSONArray picture_list = json.optJSONArray("picture_list");
        ArrayList<String> picture = new ArrayList<String>();
        // picture is assigned only when the array exists and has at least one entry; for a missing
        // or empty "picture_list" the model keeps whatever its constructor set. Example: an array
        // of two strings gives a two-element list in the same order.
        if(picture_list!=null&&picture_list.length()>0){
            for(int i =0;i<picture_list.length();i++){
                picture.add(picture_list.optString(i));
            }
            model.picture = picture;
        }
        return  model;
    }
}
