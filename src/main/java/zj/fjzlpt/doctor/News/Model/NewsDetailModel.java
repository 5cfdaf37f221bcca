/*
 * Holds one news article read from JSON; a missing key leaves its field "" rather than null.
 */
package zj.fjzlpt.doctor.News.Model;

import org.json.JSONObject;

/**
 * One news article; text is HTML.
 */
public class NewsDetailModel {
	public String title;
	public String time;
	public String text;

	public NewsDetailModel(JSONObject json) {
		title = json.optString("title");
		time = json.optString("time");
		text = json.optString("text");
	}
}
