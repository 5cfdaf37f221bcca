/*
 * Holds the applying side of a pathology case read from JSON; each field uses optString, so an
 * absent key gives "". The key is "departments", plural, unlike the "department" read by the other
 * apply models.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

/**
 * The applying hospital and doctor of a pathology case.
 */
public class RPapplyModel {
	public String hospital_name;
	public String departments;
	public String doctor_name;
	public String doctor_phone;
	public String apply_time;

	public RPapplyModel(JSONObject json) {
		hospital_name = json.optString("hospital_name");
		departments = json.optString("departments");
		doctor_name = json.optString("doctor_name");
		doctor_phone = json.optString("doctor_phone");
		apply_time = json.optString("apply_time");
	}
}
