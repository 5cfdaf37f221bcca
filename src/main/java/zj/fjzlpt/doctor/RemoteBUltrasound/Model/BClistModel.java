package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

/**
 * One row of the B-ultrasound case list. case_status is the text "2" to "5".
 */
public class BClistModel {
	public String case_id;
	public String name;
	public String case_status;
	public String hospital_name;
	public String doctor_name;
	public String time;

	public BClistModel(JSONObject json) {
		case_id = json.optString("case_id");
		name = json.optString("name");
		case_status = json.optString("case_status");
		hospital_name = json.optString("hospital_name");
		doctor_name = json.optString("doctor_name");
		time = json.optString("time");
	}
}
