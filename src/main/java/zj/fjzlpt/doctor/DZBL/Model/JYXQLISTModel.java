package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

/**
 * One item of a lab result. status is "偏低", "偏高", "-", "+" or another text.
 */
public class JYXQLISTModel {
	public String index_name;
	public String result;
	public String unit;
	public String note;
	public String status;

	public JYXQLISTModel(JSONObject json) {
		index_name = json.optString("index_name");
		result = json.optString("result");
		unit = json.optString("unit");
		note = json.optString("note");
		status = json.optString("status");
	}
}
