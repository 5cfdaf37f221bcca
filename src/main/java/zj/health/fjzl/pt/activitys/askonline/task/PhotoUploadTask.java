/*
 * Uploads one file and passes the records parsed from the response to the apply activity.
 * setParams declares one attachment and adds the file, requestIndex and requestNext send the same
 * request, and parse turns the fail_info_list array into PhotoSubmitModel records.
 */
package zj.health.fjzl.pt.activitys.askonline.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.fjzl.pt.activitys.askonline.model.PhotoSubmitModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ParseUtil;

public class PhotoUploadTask extends RequestCallBackAdapter<ArrayList<PhotoSubmitModel>> implements ListPagerRequestListener {
    private AppHttpFileRequest<ArrayList<PhotoSubmitModel>> appHttpPageRequest;

    public PhotoUploadTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpFileRequest<ArrayList<PhotoSubmitModel>>(activity, this);
        appHttpPageRequest.setApiName("api.file.upload");
    }

    public PhotoUploadTask setParams(File file) {
        // attachment_count is sent as 1, matching the single addFile call that follows.
        appHttpPageRequest.add("attachment_count", 1);
        appHttpPageRequest.addFile(file);
        return this;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public void result(ArrayList<PhotoSubmitModel> t) {
        // Results for any target other than AskOnlineDoctorApplyActivity are dropped.
        if (getTarget() instanceof AskOnlineDoctorApplyActivity) {
            AskOnlineDoctorApplyActivity f = (AskOnlineDoctorApplyActivity) getTarget();
            f.onAddFileFinish(t);
        }
    }

    @Override
    public ArrayList<PhotoSubmitModel> parse(JSONObject obj) throws AppPaserException {
        // Records are read from fail_info_list; a missing array gives null from optJSONArray.
        JSONArray list = obj.optJSONArray("fail_info_list");
        ArrayList<PhotoSubmitModel> datas = new ArrayList<PhotoSubmitModel>();
        ParseUtil.parseList(datas, list, PhotoSubmitModel.class);
        return datas;
    }

    @Override
    public boolean hasMore() {
        // No paging: the upload is one request.
        return false;
    }
}
