package zj.fjzlpt.doctor.News.Model;

import org.json.JSONObject;

/**
 * One news row. img is host and path without the scheme; the adapters put "http://" in front.
 */
public class NewsListListModel {
	public String id;
	public String title;
	public String des;
	public String img;

	public NewsListListModel(JSONObject json) {
		id = json.optString("id");
		title = json.optString("title");
		des = json.optString("des");
		img = json.optString("img");
	}
}
