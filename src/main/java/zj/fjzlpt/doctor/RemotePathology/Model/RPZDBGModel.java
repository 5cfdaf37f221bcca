package zj.fjzlpt.doctor.RemotePathology.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

/**
 * Answer of a report detail (pathology api.bl.case.report.detail, imaging
 * api.pacs.case.report.detail): findings, diagnosis, its time and the report's pictures.
 */
public class RPZDBGModel {
	public String gennerally_see;
	public String diagnosis;
	public String diagnosis_time;
	public ArrayList<Picture> list;

	public RPZDBGModel(JSONObject json) {
		gennerally_see = json.optString("gennerally_see");
		diagnosis = json.optString("diagnosis");
		diagnosis_time = json.optString("diagnosis_time");
		list = ParseUtil.parseList(list, json.optJSONArray("list"), Picture.class);
	}

	/**
	 * One picture of the report; real_path is its full address.
	 */
	public static class Picture {
		public String real_path;

		public Picture(JSONObject json) {
			real_path = json.optString("real_path");
		}
	}
}
