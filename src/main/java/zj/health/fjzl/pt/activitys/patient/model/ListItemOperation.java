/*
 * Maps one operation list row from JSON, keeping type, name, creation time and check name as
 * strings.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemOperation {

    public String type;
    public String name;
    public String create_time;
    /**
     * content_id is read with optLong, so a missing or non-numeric value becomes 0.
     */
    public long content_id;
    public String check_name;

    public ListItemOperation(JSONObject obj){
        type = obj.optString("type");
        name = obj.optString("name");
        create_time = obj.optString("create_time");
        content_id = obj.optLong("content_id");
        check_name = obj.optString("check_name");
    }
}
