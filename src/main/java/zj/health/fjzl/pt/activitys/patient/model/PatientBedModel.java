/*
 * Holds one patient's bed record parsed from JSON. It implements Serializable so a built object
 * can be written out and read back whole.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PatientBedModel implements Serializable{

    /**
     * A fixed serialVersionUID keeps previously serialized objects readable after the class
     * changes, as long as its fields stay compatible.
     */
    private static final long serialVersionUID = -1110986746018191756L;

    public String patient_name;
    public String bah;
    public String age;
    public String sex;
    public String curr_ward;
    public String curr_bed;
    public String zysj;
    public String cysj;
    public String ryzd;
    public String dname;
    public String have_pic;
    public String have_lan;
    public String have_mark;
    public String lsdh;
    public String hiszyxh;
    public String update_time;
    public String phone;

    /**
     * Three fields take values from keys with other names: patient_name from name, sex from
     * sex_code and curr_bed from ch. Every other field matches its key.
     */
    public PatientBedModel(JSONObject obj){
        patient_name = obj.optString("name");
        bah = obj.optString("bah");
        // age stays a string here, unlike the numeric age in MyPatientModel.
        age = obj.optString("age");
        sex = obj.optString("sex_code");
        curr_ward = obj.optString("curr_ward");
        curr_bed = obj.optString("ch");
        zysj = obj.optString("zysj");
        cysj = obj.optString("cysj");
        ryzd = obj.optString("ryzd");
        dname = obj.optString("dname");
        have_pic = obj.optString("have_pic");
        have_lan = obj.optString("have_lan");
        have_mark = obj.optString("have_mark");
        lsdh = obj.optString("lsdh");
        hiszyxh = obj.optString("hiszyxh");
        update_time = obj.optString("update_time");
        phone = obj.optString("phone");
    }

}
