/*
 * Holds a numeric id and content text read from JSON; a missing id becomes 0.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemSuifangContent {

    public long id;
    public String content;

    public ListItemSuifangContent(JSONObject obj){
        id = obj.optLong("id");
        content = obj.optString("content");
    }
}
