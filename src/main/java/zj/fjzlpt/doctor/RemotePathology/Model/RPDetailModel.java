/*
 * Holds one remote pathology case's details read from a JSON object. Plain fields are copied with
 * org.json opt getters, which give 0 for an absent int key. The slide list and the patient,
 * illness and apply sections are handed to ParseUtil together with their target model classes.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

public class RPDetailModel {

	public  int ret_code;

	public  String ret_info;

	public  int case_id;

	public  int doctor_id;

	public  int case_status;

	public  String reason_refuse;

	public  String ucmed_clinic_id;

	public  int diagnosis_id;

	public  String slide_estimate;

	public  String diagnosis_estimate;

	public  String comments;

	public  String is_estimate;

	public  ArrayList<RPSlideModel> list_slide;

	public  RPpatientModel patient;

	public  RPillnessModel illness;

	public  RPapplyModel apply;

	public  RPDetailModel(JSONObject json) {
		ret_code = json.optInt("ret_code");
		ret_info = json.optString("ret_info");
		case_id = json.optInt("case_id");
		doctor_id = json.optInt("doctor_id");
		case_status = json.optInt("case_status");
		reason_refuse = json.optString("reason_refuse");
		ucmed_clinic_id = json.optString("ucmed_clinic_id");
		diagnosis_id = json.optInt("diagnosis_id");
		slide_estimate = json.optString("slide_estimate");
		diagnosis_estimate = json.optString("diagnosis_estimate");
		comments = json.optString("comments");
		is_estimate = json.optString("is_estimate");
		// list_slide has no initializer, so it is still null when passed as parseList's first
		// argument; the array comes from optJSONArray, which returns null when the key is absent.
		list_slide = ParseUtil.parseList(list_slide,json.optJSONArray("list_slide"), RPSlideModel.class);
		patient = ParseUtil.parse(json.optJSONObject("patient"), RPpatientModel.class);
		illness = ParseUtil.parse(json.optJSONObject("illness"), RPillnessModel.class);
		apply = ParseUtil.parse(json.optJSONObject("apply"), RPapplyModel.class);

	}
}
