/*
 * Maps one medical-history row from JSON into a numeric id and string name, detail, type, time and
 * update flag.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemMedicalHistory {

    /**
     * A missing or non-numeric id gives 0.
     */
    public long id;
    public String name;
    public String detail;
    public String type;
    public String time;
    public String is_update;

    public ListItemMedicalHistory(JSONObject obj){
        id = obj.optLong("id");
        name = obj.optString("name");
        detail = obj.optString("detail");
        type = obj.optString("type");
        time = obj.optString("time");
        is_update = obj.optString("is_update");
    }

}
