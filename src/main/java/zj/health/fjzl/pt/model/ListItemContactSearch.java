/*
 * One search result with an id and four string fields read from a JSON object. Missing keys give 0
 * or empty strings.
 */
package zj.health.fjzl.pt.model;

import org.json.JSONObject;

public class ListItemContactSearch {

    public ListItemContactSearch(JSONObject obj) {
        this.id = obj.optLong("id");
        this.interline = obj.optString("interline");
        this.office = obj.optString("office");
        this.other = obj.optString("other");
        this.outline = obj.optString("outline");
    }

    public long id;
    // 对内
    public String interline;
    // 对外办公
    public String office;
    // 其他
    public String other;
    // 对外自动
    public String outline;
}
