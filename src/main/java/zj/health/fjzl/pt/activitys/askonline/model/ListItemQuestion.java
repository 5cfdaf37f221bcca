/*
 * Holds one question row parsed from JSON; missing keys give 0 for id, empty strings for the text
 * fields and NaN for cash, these being the org.json opt defaults.
 */
package zj.health.fjzl.pt.activitys.askonline.model;

import org.json.JSONObject;

public class ListItemQuestion {
    public double cash;
    public long id;
    public String user_name;
    public String date;
    public String content;
    public String status;

    public ListItemQuestion(JSONObject obj) {
        id = obj.optLong("id");
        user_name = obj.optString("user_name");
        date = obj.optString("date");
        content = obj.optString("content");
        status = obj.optString("status");
        cash = obj.optDouble("cash");
    }
}
