/*
 * Maps one patient record from JSON, covering ids, an update flag, personal details and marks.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class MyPatientModel {

    public long id;
    public long zyyyId;
    public String is_update;

    public String name;
    public String phone;
    public String sex;
    public String id_card;
    public long age;

    public String user_mark;
    public String bah;
    public String treate_card;
    public String mark;

    public MyPatientModel(JSONObject obj){
        id = obj.optLong("id");
        // zyyyId is filled from the key zyyy_id, while every other field here has the same name as
        // its key.
        zyyyId = obj.optLong("zyyy_id");
        is_update = obj.optString("is_update");

        name = obj.optString("name");
        phone = obj.optString("phone");
        sex = obj.optString("sex");
        id_card = obj.optString("id_card");
        // Age is parsed as a number. A missing or non-numeric value gives 0, which cannot be told
        // apart from a real 0.
        age = obj.optLong("age");

        user_mark = obj.optString("user_mark");
        bah = obj.optString("bah");
        treate_card = obj.optString("treate_card");
        mark = obj.optString("mark");
    }
}
