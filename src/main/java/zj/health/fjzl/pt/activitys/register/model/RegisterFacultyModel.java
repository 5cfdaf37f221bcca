/*
 * Holds one faculty record built from a JSON object with opt getters. A missing key gives 0 for id
 * and an empty string for each text field.
 */
package zj.health.fjzl.pt.activitys.register.model;

import org.json.JSONObject;

public class RegisterFacultyModel {
    public String beds;
    public String remark;
    public String phone;
    public String location;
    public String name;
    public String type;
    public String typeId;
    public long id;
    /**
     * morning, m_time, afternoon and a_time are not read by the constructor and stay null until a
     * caller sets them.
     */
    public Boolean morning;
    public String m_time;
    public Boolean afternoon;
    public String a_time;

    public RegisterFacultyModel(JSONObject obj) {
        id = obj.optLong("id");
        name = obj.optString("name");
        location = obj.optString("location");
        remark = obj.optString("remark");
        phone = obj.optString("phone");
        beds = obj.optString("beds");
        typeId = obj.optString("typeId");
        type = obj.optString("type");
    }
}
