/*
 * Builds an instant-messaging storage row from JSON or from a ListItemNewsModel. Both paths also
 * carry photo and sys_type, but only the copy constructor sets isMe.
 */
package zj.health.fjzl.pt.activitys.news.model;

import org.json.JSONObject;

import zj.health.fjzl.pt.db.InstantMessagingDB;

public class ListItemInstantMessagingDBModel extends InstantMessagingDB {
    /**
     * is_me is not read here, so isMe keeps whatever value InstantMessagingDB gives it.
     */
    public ListItemInstantMessagingDBModel(JSONObject object) {
        id = object.optLong("id");
        accept_names = object.optString("accept_names");
        content = object.optString("content");
        type = object.optString("type");
        date = object.optString("date");
        target = object.optLong("target");
        enable = object.optString("enable");
        msg_type = object.optString("msg_type");
        status = object.optString("status");
        time = object.optLong("time");
        photo = object.optString("photo");
        sys_type = object.optString("sys_type");
    }
    /**
     * Copies photo, sys_type and isMe as well as the shared fields. enable arrives as "1", as
     * ListItemNewsModel always sets it.
     */
    public ListItemInstantMessagingDBModel(ListItemNewsModel model){
        id = model.id;
        accept_names = model.accept_names;
        content = model.content;
        type = model.type;
        date = model.date;
        target = model.target;
        enable = model.enable;
        msg_type = model.msg_type;
        status = model.status;
        time = model.time;
        photo = model.photo;
        isMe = model.isMe;
        sys_type = model.sys_type;
    }
}
