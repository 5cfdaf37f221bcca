/*
 * Holds one data point of a figure series (its id, value and check time), all copied from JSON as
 * strings.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemFigureInfo {

    public String id;
    public String value;
    public String check_time;

    public ListItemFigureInfo(JSONObject obj){
        id = obj.optString("id");
        value = obj.optString("value");
        check_time = obj.optString("check_time");
    }
}
