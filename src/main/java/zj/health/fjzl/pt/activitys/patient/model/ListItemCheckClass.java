/*
 * Holds a numeric code and a name read from JSON, plus a selection flag.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckClass {

    public long code;
    public String name;
    public boolean is_check;

    public ListItemCheckClass(JSONObject obj){
        code = obj.optLong("code");
        name = obj.optString("name");
        // The flag is not read from the JSON, so every parsed row starts false.
        is_check = false;
    }

}
