/*
 * Holds a consultation report built from one JSON object. summary_report and ret_code are read
 * from that object itself, while the author, text, attachment and time come from the first
 * consult_report entry.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会诊报告，取 consult_report 中的第一条
 */

public class YCHZReportModel {
    public String summary_report;
    public String de_id;//申请医生用户ID
    public String cr_report;//报告内容
    public String cr_report_file;//附件
    public String cr_reporttime;//报告时间
    public String name;//姓名
    public String hospital;//医院
    public String ret_code;//状态码
    public YCHZReportModel(JSONObject job) {
        summary_report=job.optString("summary_report");
        JSONArray reports=job.optJSONArray("consult_report");
        JSONObject report=reports==null?null:reports.optJSONObject(0);
        // A missing or empty consult_report array leaves those fields as empty strings instead of
        // failing.
        if(report==null) report=new JSONObject();
        de_id=report.optString("de_id");
        cr_report=report.optString("cr_report");
        cr_report_file=report.optString("cr_report_file");
        cr_reporttime=report.optString("cr_reporttime");
        name=report.optString("name");
        hospital=report.optString("hospital");
        ret_code=job.optString("ret_code");
    }
}
