/*
 * Holds one position option parsed from JSON, plus a selection flag that starts false and is not
 * touched by the constructor.
 */
package zj.health.fjzl.pt.activitys.askonline.model;

import org.json.JSONObject;

public class ListItemPosition {
    public long id;
    public String position;

    public ListItemPosition(JSONObject obj) {
        id = obj.optLong("id");
        position = obj.optString("position");
    }

    public boolean flag = false; //用于记录此item是否被选中
}
