/*
 * Reads one incoming-referral row of the referral list, copying each key with optString, so a
 * missing key leaves its field an empty string rather than null.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

/**
 * One incoming referral. status is the text "1" to "7"; id opens the detail.
 */
public class TWlistInModel {
	public String id;
	public String name;
	public String status;
	/**
	 * The one field that differs from TWlistOutModel, which reads hospital_in here.
	 */
	public String hospital_out;
	public String department_in;
	public String department_out;
	public String apply_out_time;

	public TWlistInModel(JSONObject json) {
		id = json.optString("id");
		name = json.optString("name");
		status = json.optString("status");
		hospital_out = json.optString("hospital_out");
		department_in = json.optString("department_in");
		department_out = json.optString("department_out");
		apply_out_time = json.optString("apply_out_time");
	}
}
