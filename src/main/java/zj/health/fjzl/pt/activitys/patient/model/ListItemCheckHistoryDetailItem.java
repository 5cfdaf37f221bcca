/*
 * Copies one result line of a check-history detail from JSON: its type, name, value and unit, all
 * as strings.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckHistoryDetailItem {

    public String type;
    public String name;
    /**
     * value stays text even when it holds a number, so any arithmetic needs a parse first.
     */
    public String value;
    public String unit;

    public ListItemCheckHistoryDetailItem(JSONObject obj){
        type = obj.optString("type");
        name = obj.optString("name");
        value = obj.optString("value");
        unit = obj.optString("unit");
    }
}
