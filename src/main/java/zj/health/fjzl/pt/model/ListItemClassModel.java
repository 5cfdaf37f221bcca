/*
 * An id, name and flag read from a JSON object, where missing keys give 0 or an empty string.
 */
package zj.health.fjzl.pt.model;

import org.json.JSONObject;

public class ListItemClassModel {

    public ListItemClassModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        this.flag = obj.optLong("flag");
    }

    public long id = 0;

    public String name = "";

    public long flag = 0;
}
