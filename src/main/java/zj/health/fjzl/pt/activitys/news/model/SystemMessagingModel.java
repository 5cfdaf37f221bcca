/*
 * Holds one system message parsed from JSON for a media-aware list. Unlike the instant-messaging
 * model, the JSON constructor does not call calculate, so type stays 0 until a caller runs
 * calculate after building the object. getType returns type and getUr returns content. msg builds
 * a local text entry without JSON.
 */
package zj.health.fjzl.pt.activitys.news.model;

import org.json.JSONObject;

import zj.health.fjzl.pt.activitys.adapter.utils.MediaTypeViewListenter;
import zj.health.fjzl.pt.util.DateUtils;

public class SystemMessagingModel implements MediaTypeViewListenter {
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
     * Missing keys give 0 or an empty string. type is not derived here.
     */
    public SystemMessagingModel(JSONObject object) {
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
    }

    /**
     * is_me "0" maps msg_type "1", "2" and "3" to types 0 to 2, and any other is_me maps them to 3
     * to 5. For example, is_me "" with msg_type "3" gives 5. Other msg_type values leave type
     * unchanged.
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
     * type 3 is set directly, the same as is_me not "0" with msg_type "1", and the date comes from
     * the current time. calculate is not needed for this entry.
     */
    public static SystemMessagingModel msg(String msg) {
        SystemMessagingModel model = new SystemMessagingModel();
        model.content = msg;
        model.type = 3;
        model.date = DateUtils.getNow();
        return model;
    }

    public SystemMessagingModel() {
    }
}
