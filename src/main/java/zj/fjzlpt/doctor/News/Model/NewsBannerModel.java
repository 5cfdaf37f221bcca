package zj.fjzlpt.doctor.News.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

/**
 * Answer of api.get.carousel.list: the banner pictures under "list" (empty when missing).
 */
public class NewsBannerModel {
	public ArrayList<Banner> list;

	public NewsBannerModel(JSONObject json) {
		list = ParseUtil.parseList(list, json.optJSONArray("list"), Banner.class);
	}

	/**
	 * One banner picture; img2 is host and path without the scheme.
	 */
	public static class Banner {
		public String img2;

		public Banner(JSONObject json) {
			img2 = json.optString("img2");
		}
	}
}
