/*
 * Holds a check item's numeric code and name from JSON, with a selection flag that is always false
 * after construction.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckItemClass {

    public long item_code;
    public String name;
    public boolean is_check;

    public ListItemCheckItemClass(JSONObject obj){
        item_code = obj.optLong("item_code");
        name = obj.optString("name");
        is_check = false;
    }
}
