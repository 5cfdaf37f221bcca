package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

/**
 * One course note of the record. write_time is "yyyy-MM-dd HH:mm..."; course_content is HTML.
 */
public class BCLISTModel {
	public String course_name;
	public String write_time;
	public String create_time;
	public String course_content;

	public BCLISTModel(JSONObject json) {
		course_name = json.optString("course_name");
		write_time = json.optString("write_time");
		create_time = json.optString("create_time");
		course_content = json.optString("course_content");
	}
}
