/*
 * Maps one check-history list row from JSON into a numeric id plus name, time, type and two flag
 * strings.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckHistory {

    public long id;
    public String name;
    public String check_time;
    public String type;
    /**
     * is_update and is_picture stay raw strings and are not parsed into booleans, so compare them
     * as text.
     */
    public String is_update;
    public String is_picture;

    public ListItemCheckHistory(JSONObject obj){
        id = obj.optLong("id");
        name = obj.optString("name");
        check_time = obj.optString("check_time");
        type = obj.optString("type");
        is_update = obj.optString("is_update");
        is_picture = obj.optString("is_picture");
    }
}
