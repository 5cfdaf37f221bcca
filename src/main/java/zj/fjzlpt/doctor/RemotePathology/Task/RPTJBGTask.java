/*
 * Sends report text fields, three evaluation values and one attached file to the
 * api.bl.top.case.report.commit API, then returns the server's ret_code to RPZLPJActivity.
 * setClass builds the params object and setPhoto adds the file on the same file request, so both
 * should run before request(). It has no paging interface. It uses the same API as RPTJBG2Task and
 * differs only by the extra evaluation fields and the activity it reports to.
 */
package zj.fjzlpt.doctor.RemotePathology.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RemotePathology.RPZLPJActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

/**
 * 提交报告
 */
public class RPTJBGTask extends RequestCallBackAdapter<String> {

    private AppHttpFileRequest<String> appHttpPageRequest = null;

    public RPTJBGTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpFileRequest<String>(context, this);

        // This updates the shared client's endpoint and mode flag, so the setting persists for
        // tasks created later.
        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bl.top.case.report.commit");
    }

    /**
     * 初始化
     * @param slide_estimate 切片质量
     * @param diagnosis_estimate 诊断符合率
     * @param comments 病理医师评价
     */
    public RPTJBGTask setClass(String case_id, String doctor_id,
                               String diagnosis, String gennerally_see,String msg,String slide_estimate,String diagnosis_estimate,String comments) {
        JSONObject job = new JSONObject();
        try {
            // Non-numeric ids throw NumberFormatException, which the JSONException catch does not
            // handle, so the call fails before params are added.
            job.put("case_id", Integer.valueOf(case_id));
            job.put("doctor_id", Integer.valueOf(doctor_id));
            job.put("diagnosis", diagnosis);
            job.put("gennerally_see", gennerally_see);
            job.put("msg", msg);
            // file_id is always 0. The file is attached separately by setPhoto.
            job.put("file_id", 0);
            // The three evaluation values go out as the strings given. Unlike the ids, they are
            // not converted to numbers.
            job.put("slide_estimate", slide_estimate);
            job.put("diagnosis_estimate", diagnosis_estimate);
            job.put("comments", comments);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appHttpPageRequest.add("params", job);
        return this;
    }

    /**
     * 添加图片
     */
    public RPTJBGTask setPhoto(File file,String faculty){
        appHttpPageRequest.add("faculty_phone", faculty);
        appHttpPageRequest.addFile(file);
        // file_count is fixed at 1, matching the single addFile call.
        appHttpPageRequest.add("file_count",1);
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
    public void result(String data) {
        // The target must be an RPZLPJActivity, or this cast throws ClassCastException.
        RPZLPJActivity activity = (RPZLPJActivity) this.getTarget();
        activity.getData(data);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // A missing or non-numeric ret_code becomes "0". For example, {"ret_code":5} gives "5".
        return obj.optInt("ret_code") + "";
    }

    public void request() {
        appHttpPageRequest.request();

    }
}
