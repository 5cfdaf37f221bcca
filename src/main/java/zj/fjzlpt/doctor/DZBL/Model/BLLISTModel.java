/*
 * Holds one check report row built from a JSON object; every field is read with optString, so a
 * missing key gives "", never null.
 */
package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

/**
 * One check report of the record.
 */
public class BLLISTModel {
	public String check_name;
	public String update_time;
	public String check_time;
	public String check_result;
	public String check_conclusion;

	public BLLISTModel(JSONObject json) {
		check_name = json.optString("check_name");
		update_time = json.optString("update_time");
		check_time = json.optString("check_time");
		check_result = json.optString("check_result");
		check_conclusion = json.optString("check_conclusion");
	}
}
