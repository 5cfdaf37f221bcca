/*
 * Holds one referral in full, read field by field from a flat JSON object. Every value, including
 * status, age and the vital signs, is kept as text with optString, so an absent key gives "" and
 * nothing is converted to a number. There are no nested parts and no lists.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

/**
 * One referral in full. status is the text "1" to "3"; id and ucmed_clinic_id open its electronic record.
 */
public class TWInPatientDatailModel {
	public String id;
	public String ucmed_clinic_id;
	public String hospital_out;
	public String department_out;
	/**
	 * status stays a String, so comparisons against its values must use text such as "1", not the
	 * number 1.
	 */
	public String status;
	public String name;
	public String sex;
	public String age;
	public String id_card;
	public String hospitalization_id;
	public String address;
	public String phone;
	public String other_phone;
	public String main_diagnosis;
	/**
	 * The vital_signs_ fields are five separate texts kept as sent; no unit or range is applied.
	 */
	public String vital_signs_t;
	public String vital_signs_p;
	public String vital_signs_r;
	public String vital_signs_b;
	public String vital_signs_s;
	public String danger_level;
	public String illness_and_reason;
	public String require_content;
	public String tool;
	public String assessment;
	public String doctor_name;
	public String degree;
	public String group_name;
	public String type;
	public String living_time;
	public String advance_time;
	public String bed_type;
	public String illness_need;
	public String apply_out_time;

	/**
	 * The constructor never throws for a missing key, so a partial answer still yields a full
	 * model of empty texts.
	 */
	public TWInPatientDatailModel(JSONObject json) {
		id = json.optString("id");
		ucmed_clinic_id = json.optString("ucmed_clinic_id");
		hospital_out = json.optString("hospital_out");
		department_out = json.optString("department_out");
		status = json.optString("status");
		name = json.optString("name");
		sex = json.optString("sex");
		age = json.optString("age");
		id_card = json.optString("id_card");
		hospitalization_id = json.optString("hospitalization_id");
		address = json.optString("address");
		phone = json.optString("phone");
		other_phone = json.optString("other_phone");
		main_diagnosis = json.optString("main_diagnosis");
		vital_signs_t = json.optString("vital_signs_t");
		vital_signs_p = json.optString("vital_signs_p");
		vital_signs_r = json.optString("vital_signs_r");
		vital_signs_b = json.optString("vital_signs_b");
		vital_signs_s = json.optString("vital_signs_s");
		danger_level = json.optString("danger_level");
		illness_and_reason = json.optString("illness_and_reason");
		require_content = json.optString("require_content");
		tool = json.optString("tool");
		assessment = json.optString("assessment");
		doctor_name = json.optString("doctor_name");
		degree = json.optString("degree");
		group_name = json.optString("group_name");
		type = json.optString("type");
		living_time = json.optString("living_time");
		advance_time = json.optString("advance_time");
		bed_type = json.optString("bed_type");
		illness_need = json.optString("illness_need");
		apply_out_time = json.optString("apply_out_time");
	}
}
