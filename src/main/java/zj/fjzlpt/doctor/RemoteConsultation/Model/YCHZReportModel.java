package zj.fjzlpt.doctor.RemoteConsultation.Model;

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
        de_id=job.optJSONArray("consult_report").optJSONObject(0).optString("de_id");
        cr_report=job.optJSONArray("consult_report").optJSONObject(0).optString("cr_report");
        cr_report_file=job.optJSONArray("consult_report").optJSONObject(0).optString("cr_report_file");
        cr_reporttime=job.optJSONArray("consult_report").optJSONObject(0).optString("cr_reporttime");
        name=job.optJSONArray("consult_report").optJSONObject(0).optString("name");
        hospital=job.optJSONArray("consult_report").optJSONObject(0).optString("hospital");
        ret_code=job.optString("ret_code");
    }
}
