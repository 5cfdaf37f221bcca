/*
 * Maps one discomfort list row from JSON into a numeric id and string fields for body, time,
 * symptom and update flag.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemDiscomfort {

    /**
     * optLong yields 0 when the id key is missing or cannot be parsed as a number.
     */
    public long id;
    public String body_name;
    public String time;
    public String sympton;
    public String is_update;

    public ListItemDiscomfort(JSONObject obj){
        id = obj.optLong("id");
        body_name = obj.optString("body_name");
        time = obj.optString("time");
        sympton = obj.optString("sympton");
        is_update = obj.optString("is_update");
    }
}
