/*
 * Builds one remote-consultation case record from a server JSON object by copying each key into a
 * String field of the same name, then builds a nested doctor record and a consultation-report
 * record. optString turns a missing key into an empty string and a number into its text. The
 * nested doctor and report objects are never null: when their JSON is absent or has the wrong
 * shape, they are built from an empty JSONObject and all their fields read as empty strings.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 远程会诊病例信息
 */
public class YCHZDetailListModel {
    public String ac_id;//病例索引
    public String de_id;//申请医生索引
    public String h_id;//申请单位索引
    public String so_id;//申请科室索引
    public String a_hid;//接收单位索引
    public String a_soid;//接收科室索引
    public String a_deid;//接收医生索引
    public String ri_id;
    public String ar_id;
    /**
     * ac_status and the status field below come from separate keys with separate code ranges;
     * neither is derived from the other here.
     */
    public String ac_status;//病例当前申请状态[0-申请中；1-申请已接受；2-申请拒绝]
    public String ac_consult_type;//病例当前的会诊状态[0-未选择或已取消； 1-转诊；2-会诊]
    public String s_name;//申请医院患者名称
    public String s_sex;//申请医院患者性别
    public String a_AllHosName;//接收医院全称
    public String a_ShortHosName;//接收医院简称
    public String a_SectionName;//接受科室名字
    public String a_Name;//接收医生名字
    public String AllHosName;//申请单位全称
    public String ShortHosName;//申请单位简称
    public String SectionName;//申请科室名字
    public String Name;//申请医生名字
    public String ac_istest;//是否检验互认（Y是，N否）
    public String ac_iscompdiag;//申请会诊的类型(Y/N)【Y-选择疑难/复杂疾病会诊，N-常规会诊】
    public String ac_isshow;//申请单是否作为病例展示使用。（Y是，N否）
    public String ai_time;//申请时间
    public String ac_time;//取消申请时间
    public String s_initial_diagnose;//初步诊断
    public String ar_endtime;//接收时间
    public String s_id;//申请患者ID
    public String s_age;//申请患者年龄
    public String ac_purpose;//办理目的
    public String s_case_url;//病历文件地址
    public String s_zyh;//住院号
    public String apply_phone;//申请人电话
    public String ucmed_clinic_id;
    public String summary_report;//汇总报告
    public String status;//申请状态(0-待接收；1-待会诊；2-会诊中；3-拒绝；4-完成)
    /**
     * Copied as the server sends it; nothing here maps status to this text, so the two agree only
     * if the server keeps them in step.
     */
    public String status_text;//申请状态文本(0-待接收；1-待会诊；2-会诊中；3-拒绝；4-完成)
    public String ac_consult_type_text;//申请会诊状态文本
    public YCHZDoctorModel doctor;//医生模型
    public YCHZReportModel report;//会诊报告

    public YCHZDetailListModel(JSONObject job) {
        ac_id=job.optString("ac_id");
        de_id=job.optString("de_id");
        h_id=job.optString("h_id");
        so_id=job.optString("so_id");
        a_hid=job.optString("a_hid");
        a_soid=job.optString("a_soid");
        a_deid=job.optString("a_deid");
        ri_id=job.optString("ri_id");
        ar_id=job.optString("ar_id");
        ac_status=job.optString("ac_status");
        ac_consult_type=job.optString("ac_consult_type");
        s_name=job.optString("s_name");
        s_sex=job.optString("s_sex");
        a_AllHosName=job.optString("a_AllHosName");
        a_ShortHosName=job.optString("a_ShortHosName");
        a_SectionName=job.optString("a_SectionName");
        a_Name=job.optString("a_Name");
        AllHosName=job.optString("AllHosName");
        ShortHosName=job.optString("ShortHosName");
        SectionName=job.optString("SectionName");
        Name=job.optString("Name");
        ac_istest=job.optString("ac_istest");
        ac_iscompdiag=job.optString("ac_iscompdiag");
        ac_isshow=job.optString("ac_isshow");
        ai_time=job.optString("ai_time");
        ac_time=job.optString("ac_time");
        s_initial_diagnose=job.optString("s_initial_diagnose");
        ar_endtime=job.optString("ar_endtime");
        s_id=job.optString("s_id");
        s_age=job.optString("s_age");
        ac_purpose=job.optString("ac_purpose");
        s_case_url=job.optString("s_case_url");
        s_zyh=job.optString("s_zyh");
        apply_phone=job.optString("apply_phone");
        ucmed_clinic_id=job.optString("ucmed_clinic_id");
        summary_report=job.optString("summary_report");
        status=job.optString("status");
        status_text=job.optString("status_text");
        ac_consult_type_text=job.optString("ac_consult_type_text");
        // Only the first element of the doctor array is used. For example, {"doctor":[]} or a
        // doctor value that is an object rather than an array both give a null doctorJob, and the
        // model then gets empty-string fields instead of a null reference.
        JSONArray doctors=job.optJSONArray("doctor");
        JSONObject doctorJob=doctors==null?null:doctors.optJSONObject(0);
        doctor=new YCHZDoctorModel(doctorJob==null?new JSONObject():doctorJob);
        // Unlike doctor, report is read as a single object; YCHZReportModel itself picks the first
        // consult_report entry inside it.
        JSONObject reportJob=job.optJSONObject("report");
        report=new YCHZReportModel(reportJob==null?new JSONObject():reportJob);

    }
}
