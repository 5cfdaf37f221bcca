/*
 * Submits a written report for a case to the imaging API as a file request and passes the server's
 * return code to the target activity. Callers build the task, fill the JSON fields with setClass,
 * attach one file with setPhoto, then call request. parse reduces the reply to ret_code as a
 * string, and result hands it to YXXBGActivity.getData.
 */
package zj.fjzlpt.doctor.RemoteImage.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RemoteImage.YXXBGActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class YXTJBGTask extends RequestCallBackAdapter<String> {

    private AppHttpFileRequest<String> appHttpPageRequest;

    public YXTJBGTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpFileRequest<>(activity, this);
        AppContext.getAppContext().getHttpClient().updateDebug("http://imaging-api.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.pacs.top.case.report.commit");
    }

    public YXTJBGTask setClass(String case_id,String doctor_id,String diagnosis,String gennerally_see,String msg) {

        JSONObject job = new JSONObject();
        try {
            // case_id and doctor_id must be decimal integer strings. Integer.valueOf throws
            // NumberFormatException on anything else, and the catch below handles only
            // JSONException.
            job.put("case_id", Integer.valueOf(case_id));
            job.put("doctor_id", Integer.valueOf(doctor_id));
            job.put("diagnosis", diagnosis);
            job.put("gennerally_see", gennerally_see);
            job.put("msg", msg);
            // file_id is always 0 here, because the file itself is added separately by setPhoto.
            job.put("file_id", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        appHttpPageRequest.add("params", job);
        return this;
    }

    public YXTJBGTask setPhoto(File file,String faculty) {
        appHttpPageRequest.add("faculty_phone", faculty);
        appHttpPageRequest.addFile(file);
        // file_count is fixed at 1, which matches the single addFile call above.
        appHttpPageRequest.add("file_count", 1);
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
    public void result(String t) {
        YXXBGActivity activity = (YXXBGActivity) getTarget();
        activity.getData(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {

        // optInt yields 0 when ret_code is missing or not numeric, so a reply without it and a
        // reply with ret_code 0 both become "0". A ret_code of -1 becomes "-1".
        String ss = obj.optInt("ret_code") + "";

        return ss;
    }

    /**
     * Sends whatever setClass and setPhoto have added so far, so call it last.
     */
    public void request() {
        appHttpPageRequest.request();
    }
}
