/*
 * Builds an image-consulting storage row from JSON or from a ListItemNewsModel. Both constructors
 * set the same ten inherited fields. isMe, photo and sys_type are not set here.
 */
package zj.health.fjzl.pt.activitys.news.model;

import org.json.JSONObject;

import zj.health.fjzl.pt.db.ImageConsultingDB;

public class ListItemImageConsultingDBModel extends ImageConsultingDB{
    public ListItemImageConsultingDBModel(JSONObject object){
        id =object.optLong("id");
        accept_names = object.optString("accept_names");
        content = object.optString("content");
        type = object.optString("type");
        date = object.optString("date");
        target = object.optLong("target");
        enable = object.optString("enable");
        msg_type = object.optString("msg_type");
        status = object.optString("status");
        time = object.optLong("time");
    }
    /**
     * Copies the ten fields from an already parsed news item. Because ListItemNewsModel fixes
     * enable at "1", rows built this way always carry "1".
     */
    public ListItemImageConsultingDBModel(ListItemNewsModel model){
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
    }
}
