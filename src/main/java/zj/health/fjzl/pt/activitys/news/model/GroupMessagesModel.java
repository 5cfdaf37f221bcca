/*
 * Holds one group message parsed from a JSON object: sender name, creation time and content;
 * optString gives an empty string for any missing key.
 */
package zj.health.fjzl.pt.activitys.news.model;

import org.json.JSONObject;

public class GroupMessagesModel {
    public String user;
    public String send_name;
    public String send_data;
    public String content;

    /**
     * The JSON key create_time is stored in send_data; user is not read here.
     */
    public GroupMessagesModel(JSONObject object) {
        send_name = object.optString("sender_name");
        send_data = object.optString("create_time");
        content = object.optString("content");
    }
}
