/*
 * Holds one advisory question list item read from a JSON object. optDouble gives NaN when cash is
 * missing, and the string fields default to empty strings.
 */
package zj.health.fjzl.pt.activitys.news.model;

import org.json.JSONObject;

public class ListItemAdvisorsQuestionModel {
    public long id;
    public String user_name;
    public String date;
    public String content;
    public String type;
    public double cash;
    public String department;

    public ListItemAdvisorsQuestionModel(JSONObject object) {
        id = object.optLong("id");
        user_name = object.optString("user_name");
        date = object.optString("date");
        content = object.optString("content");
        type = object.optString("type");
        cash = object.optDouble("cash");
        department = object.optString("department");
    }
}
