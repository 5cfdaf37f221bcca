/*
 * Builds a list row holding a numeric body id and a name from JSON; a missing or non-numeric id
 * becomes 0.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckBodyClass {

    public long body_id;
    public String name;

    public ListItemCheckBodyClass(JSONObject obj){
        body_id = obj.optLong("body_id");
        name = obj.optString("name");
    }
}
