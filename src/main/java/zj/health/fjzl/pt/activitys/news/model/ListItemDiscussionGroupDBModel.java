/*
 * Gives a discussion-group storage row two sources: a JSON object, or a ListItemNewsModel that was
 * already parsed. Either constructor fills the same eleven inherited fields, so the row looks the
 * same whichever way it was built.
 */
package zj.health.fjzl.pt.activitys.news.model;

import org.json.JSONObject;

import zj.health.fjzl.pt.db.DiscussionGroupDB;

public class ListItemDiscussionGroupDBModel extends DiscussionGroupDB {
    /**
     * The JSON key is_me is stored in isMe.
     */
    public ListItemDiscussionGroupDBModel(JSONObject object) {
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
        isMe = object.optString("is_me");
    }
    /**
     * Copies every field the JSON constructor sets, so a news list item can be saved as a
     * discussion-group row without parsing again. enable comes through as "1" because
     * ListItemNewsModel always sets it.
     */
    public ListItemDiscussionGroupDBModel(ListItemNewsModel model){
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
        isMe = model.isMe;
    }
}
