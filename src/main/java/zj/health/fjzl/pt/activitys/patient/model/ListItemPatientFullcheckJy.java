/*
 * Copies one full-check result row from JSON into twelve string fields. Each field is read from
 * the key of the same name, with one exception.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemPatientFullcheckJy {

    public String id;
    public String patient_name;
    public String patient_id;
    public String diagnistic;
    public String examinaim;
    public String check_time;
    public String check_operator;
    public String sample_no;
    public String test_id;
    public String chinese_name;
    public String test_result;
    public String unit;

    public ListItemPatientFullcheckJy(JSONObject object){
        id = object.optString("id");
        patient_name = object.optString("patient_name");
        patient_id = object.optString("patient_id");
        // The field is spelled diagnistic, but its value comes from the key diagnostic; keep that
        // key if the field is renamed.
        diagnistic = object.optString("diagnostic");
        examinaim = object.optString("examinaim");
        check_time = object.optString("check_time");
        check_operator = object.optString("check_operator");
        sample_no = object.optString("sample_no");
        test_id = object.optString("test_id");
        chinese_name = object.optString("chinese_name");
        // test_result stays text, so a numeric result needs parsing before any comparison.
        test_result = object.optString("test_result");
        unit = object.optString("unit");
    }
}
