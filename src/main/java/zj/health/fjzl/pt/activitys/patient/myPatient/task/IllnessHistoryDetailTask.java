/*
 * Fetches one patient's illness history by bah and flattens it into rows for
 * MedicalIllnessHistoryFragment. The request is a plain AppHttpRequest: requestIndex sends it
 * once, requestNext does nothing and hasMore is always false, so there is a single page. parse
 * walks sixteen fixed keys in a set order. For each key, the private helper appends a localized
 * title row and a row with that key's text, giving an alternating title and content list.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.drug.model.DetailModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.MedicalIllnessHistoryFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class IllnessHistoryDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public IllnessHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpPageRequest.setApiName("api.illness.history");
    }

    /**
     * Must run before requestIndex, since it is the only place request parameters are added.
     */
    public IllnessHistoryDetailTask setClass(String bah) {
        appHttpPageRequest.add("bah", bah);
        appHttpPageRequest.add("auto_id", "3079200");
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

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<DetailModel> t) {
        MedicalIllnessHistoryFragment f = (MedicalIllnessHistoryFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        // Row order follows the call order below. With an activity present, 16 keys give 32 rows:
        // index 0 is the "zs" title, index 1 its text, and index 2 the "xbs" title.
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        parse(R.string.my_patient_illness_history_zs, obj, "zs", models);
        parse(R.string.my_patient_illness_history_xbs, obj, "xbs", models);
        parse(R.string.my_patient_illness_history_jws, obj, "jws", models);
        parse(R.string.my_patient_illness_history_grs, obj, "grs", models);
        parse(R.string.my_patient_illness_history_hys, obj, "hys", models);
        parse(R.string.my_patient_illness_history_jzs, obj, "jzs", models);
        parse(R.string.my_patient_illness_history_wys, obj, "wys", models);
        parse(R.string.my_patient_illness_history_css, obj, "css", models);
        parse(R.string.my_patient_illness_history_yjs, obj, "yjs", models);
        parse(R.string.my_patient_illness_history_xtjc, obj, "xtjc", models);
        parse(R.string.my_patient_illness_history_tsjc, obj, "tsjc", models);
        parse(R.string.my_patient_illness_history_bljc, obj, "bljc", models);
        parse(R.string.my_patient_illness_history_qt, obj, "qt", models);
        parse(R.string.my_patient_illness_history_zkjc, obj, "zkjc", models);
        parse(R.string.my_patient_illness_history_yyscpg, obj, "yyscpg", models);
        parse(R.string.my_patient_illness_history_kfscpg, obj, "kfscpg", models);

        return models;
    }

    // Adds a title row and a content row (type 1) for the given key
    private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
        // Without an activity the title string cannot be resolved, so no rows are added for any
        // key and parse returns an empty list.
        if(mActivity != null) {
            DetailModel model = new DetailModel();
            model.text = mActivity.getString(resid);
            models.add(model);

            // A new object is needed here; reusing the first would change the title row already in
            // the list.
            model = new DetailModel();
            model.type = 1;
            // optString gives an empty string for a missing key, so each title still gets a
            // content row.
            model.text = obj.optString(key);
            models.add(model);
        }
    }
}
