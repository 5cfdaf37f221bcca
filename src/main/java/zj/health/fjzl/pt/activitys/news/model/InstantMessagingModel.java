/*
 * Turns one JSON chat record into a row that a media-aware list can draw. The constructor copies
 * the JSON fields and then calls calculate, which picks the view type from who sent the message
 * and its kind. getType returns that view type and getUr returns the content. msg builds a local
 * entry for a just-sent text without any JSON.
 */
package zj.health.fjzl.pt.activitys.news.model;

import org.json.JSONObject;

import zj.health.fjzl.pt.activitys.adapter.utils.MediaTypeViewListenter;
import zj.health.fjzl.pt.util.DateUtils;

public class InstantMessagingModel implements MediaTypeViewListenter {
    public long sender_id;
    public long time;
    public String sender_name;
    public String send_photo;
    public String content;
    public String voice_time;
    public String date;
    public String is_me;
    public String enable;
    public String msg_type;


    public int type;


    /**
     * optLong gives 0 and optString gives an empty string for missing keys, so no field is null
     * after this constructor. calculate must run last because it reads is_me and msg_type.
     */
    public InstantMessagingModel(JSONObject object) {
        sender_id = object.optLong("sender_id");
        time = object.optLong("time");
        sender_name = object.optString("sender_name");
        send_photo = object.optString("sender_photo");
        content = object.optString("content");
        voice_time = object.optString("voice_time");
        date = object.optString("date");
        is_me = object.optString("is_me");
        enable = object.optString("enable");
        msg_type = object.optString("msg_type");
        calculate();
    }

    /**
     * is_me "0" maps msg_type "1", "2" and "3" to types 0, 1 and 2; any other is_me, including an
     * empty string, maps them to 3, 4 and 5. For example, is_me "1" with msg_type "2" gives 4. An
     * unmatched msg_type leaves type as it was, which is 0 on a fresh object.
     */
    public void calculate() {
        if ("0".equals(is_me)) {
            if ("1".equals(msg_type)) {
                type = 0;
            } else if ("2".equals(msg_type)) {
                type = 1;
            } else if ("3".equals(msg_type)) {
                type = 2;
            }
        } else {
            if ("1".equals(msg_type)) {
                type = 3;
            } else if ("2".equals(msg_type)) {
                type = 4;
            } else if ("3".equals(msg_type)) {
                type = 5;
            }
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getUr() {
        return content;
    }

    /**
     * Type 3 matches is_me not "0" with msg_type "1", and the date is taken from the current time.
     * Every other field keeps its default.
     */
    public static InstantMessagingModel msg(String msg) {
        InstantMessagingModel model = new InstantMessagingModel();
        model.content = msg;
        model.type = 3;
        model.date = DateUtils.getNow();
        return model;
    }

    public InstantMessagingModel() {
    }
}
