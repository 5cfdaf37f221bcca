/*
 * A user search result for a multi-type list, read from JSON keys that include userLinkId and
 * relationId.
 */
package zj.health.fjzl.pt.model;

import org.json.JSONObject;

import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;

public class ListItemSearchUserModel implements MultiTypeViewTypeListener {

    /**
     * Leaves every field at its default, for rows that are filled in by hand.
     */
    public ListItemSearchUserModel() {
    }

    public ListItemSearchUserModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        this.state = obj.optString("state");
        this.userLinkId = obj.optLong("userLinkId");
        this.relationId = obj.optLong("relationId");
        this.cornet = obj.optString("cornet");
    }

    /**
     * Not read from JSON. Callers set it to choose the view type that getType returns, and it
     * stays 0 otherwise.
     */
    public int type;
    public long id;
    public String name;
    public String state;
    public long userLinkId;
    public long relationId;
    public String cornet;

    @Override
    public int getType() {
        return type;
    }

}
