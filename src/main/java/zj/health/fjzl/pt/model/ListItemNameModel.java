/*
 * An id and name pair read from JSON, where missing keys give 0 and an empty string.
 */
package zj.health.fjzl.pt.model;

import org.json.JSONObject;

public class ListItemNameModel {

    public ListItemNameModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
    }

    public long id;

    public String name;

}
