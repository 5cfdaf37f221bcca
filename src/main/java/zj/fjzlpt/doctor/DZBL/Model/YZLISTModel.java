package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

/**
 * One medical order of the record. start_time is "yyyy-MM-dd HH:mm...".
 */
public class YZLISTModel {
	public String content;
	public String start_time;

	public YZLISTModel(JSONObject json) {
		content = json.optString("content");
		start_time = json.optString("start_time");
	}
}
