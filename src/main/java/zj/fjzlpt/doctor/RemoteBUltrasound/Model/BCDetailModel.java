package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;
import zj.fjzlpt.doctor.RemotePathology.Model.RPpatientModel;

/**
 * Answer of api.bc.case.detail: the patient (sex "M" is male), the application and the doctors.
 * A missing part gives an empty one, so its texts are "" and apply.case_status is 0.
 */
public class BCDetailModel {
	public RPpatientModel patient;
	public Apply apply;
	public Doctor doctor;

	public BCDetailModel(JSONObject json) {
		patient = ParseUtil.parse(json.optJSONObject("patient"), RPpatientModel.class);
		apply = ParseUtil.parse(json.optJSONObject("apply"), Apply.class);
		doctor = ParseUtil.parse(json.optJSONObject("doctor"), Doctor.class);
	}

	/**
	 * case_status: 2 to approve, 3 to diagnose, 4 returned (see reason), 5 diagnosed.
	 */
	public static class Apply {
		public int case_status;
		public String reason;
		public String brief_history;
		public String admission_diagnosis;
		public String exam_item;
		public String department;
		public String apply_time;
		public String purpose;

		public Apply(JSONObject json) {
			case_status = json.optInt("case_status");
			reason = json.optString("reason");
			brief_history = json.optString("brief_history");
			admission_diagnosis = json.optString("admission_diagnosis");
			exam_item = json.optString("exam_item");
			department = json.optString("department");
			apply_time = json.optString("apply_time");
			purpose = json.optString("purpose");
		}
	}

	public static class Doctor {
		public String hospital;
		public String doctor;
		public String doctor_phone;
		public String top_doctor;

		public Doctor(JSONObject json) {
			hospital = json.optString("hospital");
			doctor = json.optString("doctor");
			doctor_phone = json.optString("doctor_phone");
			top_doctor = json.optString("top_doctor");
		}
	}
}
