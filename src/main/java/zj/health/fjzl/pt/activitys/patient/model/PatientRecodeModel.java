/*
 * Copies one record row from JSON into ten string fields, each empty when its key is missing.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class PatientRecodeModel {

    public String id;
    public String patient_name;
    public String name;
    public String jlmcbc;
    public String zysj;
    public String cysj;
    public String sxsj;
    public String sxgh;
    public String bcjl;
    public String sjgh;

    public PatientRecodeModel(JSONObject obj){
        id = obj.optString("id");
        patient_name = obj.optString("patient_name");
        // name is the only field whose key differs from its own name: it comes from jlmc, while
        // jlmcbc and the others use matching keys.
        name = obj.optString("jlmc");
        jlmcbc = obj.optString("jlmcbc");
        zysj = obj.optString("zysj");
        cysj = obj.optString("cysj");
        sxsj = obj.optString("sxsj");
        sxgh = obj.optString("sxgh");
        bcjl = obj.optString("bcjl");
        sjgh = obj.optString("sjgh");
    }
}
