package zj.fjzlpt.doctor.News.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

/**
 * Answer of api.get.news.list: the news rows under "list" (empty when missing).
 */
public class NewsListModel {
	public ArrayList<NewsListListModel> list;

	public NewsListModel(JSONObject json) {
		list = ParseUtil.parseList(list, json.optJSONArray("list"), NewsListListModel.class);
	}
}
