/*
 * Loads a patient's indicator figures and gives them to MyPatient1AndroidChartsMainFragment.
 * setParams adds patient_id to the pager built in the constructor, and requestIndex and
 * requestNext send it. parse turns the response into a two-level structure: one ListItemFigureMain
 * per entry of "list", each with its own ListItemFigureInfo values from "list_value". result then
 * forwards the whole list.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemFigureInfo;
import zj.health.fjzl.pt.activitys.patient.model.ListItemFigureMain;
import zj.health.fjzl.pt.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class FigureListTask extends RequestCallBackAdapter<ArrayList<ListItemFigureMain>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemFigureMain>> appHttpPageRequest;

    public FigureListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFigureMain>>(activity, this);
        appHttpPageRequest.setApiName("api.get.patient.indicators.figure");
    }

    public FigureListTask setParams(long patient_id) {
        appHttpPageRequest.add("patient_id", patient_id);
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
    public void result(ArrayList<ListItemFigureMain> t) {
        MyPatient1AndroidChartsMainFragment f = (MyPatient1AndroidChartsMainFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemFigureMain> parse(JSONObject obj) throws AppPaserException {
        ArrayList<ListItemFigureMain> datas = new ArrayList<>();
        JSONArray list = obj.optJSONArray("list");
        // A missing or empty "list" leaves datas empty, so the fragment gets an empty list rather
        // than null.
        if(list != null && list.length() > 0) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject json = list.optJSONObject(i);
                // The main model is built from the whole entry first, and its values are attached
                // afterwards.
                ListItemFigureMain model = new ListItemFigureMain(json);
                JSONArray value_list = json.optJSONArray("list_value");

                // If list_value is absent or empty, info_list is not assigned here and keeps
                // whatever the constructor left. For example, two entries where the first has
                // three values and the second has none give datas of size 2. The first info_list
                // then has size 3 and the second is untouched.
                if(value_list != null && value_list.length() > 0) {
                    ArrayList<ListItemFigureInfo> value_datas = new ArrayList<ListItemFigureInfo>();
                    ParseUtil.parseList(value_datas, value_list, ListItemFigureInfo.class);
                    model.info_list = value_datas;
                }
                datas.add(model);
            }
        }
        return datas;
    }
}
