/*
 * Parses one entry of a news or message list from JSON and keeps its fields on this class. The
 * ListItem*DBModel copy constructors read these fields to save the same entry as a
 * category-specific row.
 */
package zj.health.fjzl.pt.activitys.news.model;

import org.json.JSONObject;

import zj.health.fjzl.pt.db.NoticeDB;

public class ListItemNewsModel extends NoticeDB {
	public ListItemNewsModel(JSONObject object) {
		id = object.optLong("id");
		accept_names = object.optString("accept_names");
		content = object.optString("content");
		type = object.optString("type");
		date = object.optString("date");
		target = object.optLong("target");
		// enable is fixed at "1" whatever the JSON holds, and every copy made from this object
		// inherits that value.
		enable = "1";
		msg_type = object.optString("msg_type");
		status = object.optString("status");
		time = object.optLong("time");
		photo = object.optString("photo");
		isMe = object.optString("is_me");
		sys_type = object.optString("sys_type");
	}

	public long id;
	public String accept_names;
	public String content;
	public String type;
	public String date;
	public long target;
	public String enable;
	public String msg_type;
	public String status;
	public long time;
	public String photo;
	public String isMe;
	public String sys_type;
}
