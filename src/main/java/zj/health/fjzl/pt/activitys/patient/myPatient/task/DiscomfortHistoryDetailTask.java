/*
 * Loads one discomfort record from "api.user.discomfort.history.detail" for a
 * DiscomfortHistoryDetailActivity. setParams adds the record id plus a fixed type, then
 * requestIndex (via requestMax) or requestNext (via request) fires the call. parse builds the
 * DiscomfortModel from the nested "model" object rather than the top level. It attaches the parsed
 * "sympton_list" entries as body items and the "picture_list" strings as pictures, and result
 * hands the model to the target's onLoadFinish.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.DiscomfortBodyModel;
import zj.health.fjzl.pt.activitys.patient.model.DiscomfortModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryDetailActivity;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class DiscomfortHistoryDetailTask extends RequestCallBackAdapter<DiscomfortModel> implements ListPagerRequestListener{
    private AppHttpPageRequest<DiscomfortModel> appHttpPageRequest;

    public DiscomfortHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<DiscomfortModel>(activity, this);
        appHttpPageRequest.setApiName("api.user.discomfort.history.detail");
    }

    public DiscomfortHistoryDetailTask setParams(long id) {
        appHttpPageRequest.add("id", id);
        // The type is always sent as the string "1", whatever id is given.
        appHttpPageRequest.add("type","1");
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
    public void result(DiscomfortModel data) {
        DiscomfortHistoryDetailActivity target = (DiscomfortHistoryDetailActivity) getTarget();
        target.onLoadFinish(data);
    }

    @Override
    public DiscomfortModel parse(JSONObject json) throws AppPaserException {
        // optJSONObject yields null if "model" is missing or is not an object, and that null goes
        // straight into the model's constructor.
        DiscomfortModel model = new DiscomfortModel(json.optJSONObject("model"));
        JSONArray list = json.optJSONArray("sympton_list");
        JSONArray picture_list = json.optJSONArray("picture_list");
        ArrayList<DiscomfortBodyModel> datas = new ArrayList<DiscomfortBodyModel>();
        // Symptom entries come from the key spelled "sympton_list", and each becomes a
        // DiscomfortBodyModel. The list replaces discomfort_body_list unconditionally, even when
        // it ends up empty.
        ParseUtil.parseList(datas, list, DiscomfortBodyModel.class);
        model.discomfort_body_list = datas;
        ArrayList<String> picturelist = new ArrayList<String>();
        // picture_list on the model changes only for a present, non-empty array. For example, an
        // array of three strings yields a three-element list, while [] leaves the constructor's
        // value.
        if(picture_list!=null&&picture_list.length()>0){
            for(int i =0;i<picture_list.length();i++){
                picturelist.add(picture_list.optString(i));
            }
            model.picture_list = picturelist;
        }
        return  model;
    }
}
