/*
 * Holds the doctor fields of a consultation case, copied from a JSON object with optString so each
 * absent key becomes an empty string; the caller must pass a non-null object.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONObject;

/**
 * 医生信息
 */

public class YCHZDoctorModel {
    public String de_id;//申请医生用户ID
    public String Name;//申请医生姓名
    public String h_id;//申请单位ID
    public String HosName;//申请单位名称(简)
    public String so_id;//申请科室ID
    public String SectionName;//申请科室名称

    public YCHZDoctorModel(JSONObject job) {
        de_id=job.optString("de_id");
        Name=job.optString("Name");
        h_id=job.optString("h_id");
        HosName=job.optString("HosName");
        so_id=job.optString("so_id");
        SectionName=job.optString("SectionName");
    }
}
