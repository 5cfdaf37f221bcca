package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

/**
 * One hospital of a case list's hospital filter: the name shown and the id sent back.
 */
public class RPdoctorModel {
	public String hospital_id;
	public String hospital_name;

	public RPdoctorModel(JSONObject json) {
		hospital_id = json.optString("hospital_id");
		hospital_name = json.optString("hospital_name");
	}
}
