/*
 * A group with an id, name and count, built either from given values or from JSON.
 */
package zj.health.fjzl.pt.model;

import org.json.JSONObject;

public class ListItemGroupModel {

    /**
     * Groups made from explicit values start with a count of 0.
     */
    public ListItemGroupModel(long group_id, String group_name) {
        this.id = group_id;
        this.name = group_name;
        this.count = 0;
    }

    public ListItemGroupModel(JSONObject data) {
        this.id = data.optLong("id");
        this.count = data.optInt("count");
        this.name = data.optString("name");
    }

    public long id;

    public String name;

    public int count;
}
