/*
 * Sends report text fields plus one attached file to the api.bl.top.case.report.commit API through
 * a file request, then returns the server's ret_code to RPXBGActivity. setClass and setPhoto both
 * add parts to the same request, so both should run before request(), which sends whatever has
 * been added. Unlike most tasks here, it has no paging interface, and request is its only trigger.
 * It shares its API with RPTJBGTask but sends none of the three evaluation fields.
 */
package zj.fjzlpt.doctor.RemotePathology.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import zj.fjzlpt.doctor.RemotePathology.RPXBGActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class RPTJBG2Task extends RequestCallBackAdapter<String> {

    /**
     * This is a file request rather than a plain one, so it can carry the file that setPhoto
     * attaches alongside the params.
     */
    private AppHttpFileRequest<String> appHttpPageRequest = null;

    public RPTJBG2Task(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpFileRequest<String>(context, this);

        AppContext.getAppContext().getHttpClient().updateDebug("http://pathology.example/api/exec/1.htm");
        AppContext.getAppContext().getHttpClient().changeMode = true;
        appHttpPageRequest.setApiName("api.bl.top.case.report.commit");
    }

    /**
     * 初始化
     */
    public RPTJBG2Task setClass(String case_id, String doctor_id,
                           String diagnosis, String gennerally_see,String msg) {
        JSONObject job = new JSONObject();
        try {
            // Integer.valueOf throws NumberFormatException for a non-numeric case or doctor id.
            // That exception is not caught here, so params are then never added.
            job.put("case_id", Integer.valueOf(case_id));
            job.put("doctor_id", Integer.valueOf(doctor_id));
            job.put("diagnosis", diagnosis);
            job.put("gennerally_see", gennerally_see);
            job.put("msg", msg);
            // file_id is always 0. The file itself travels as a separate part added by setPhoto.
            job.put("file_id", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        appHttpPageRequest.add("params", job);
        return this;
    }

    /**
     * 添加图片
     */
    public RPTJBG2Task setPhoto(File file,String faculty){
        appHttpPageRequest.add("faculty_phone", faculty);
        appHttpPageRequest.addFile(file);
        // file_count is fixed at 1, matching the single addFile call above.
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
        // The target must be an RPXBGActivity, or this cast throws ClassCastException.
        RPXBGActivity activity = (RPXBGActivity) this.getTarget();
        activity.getData(data);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // A missing or non-numeric ret_code becomes "0". For example, {"ret_code":2} gives "2".
        return obj.optInt("ret_code") + "";
    }

    public void request() {
        appHttpPageRequest.request();

    }
}
