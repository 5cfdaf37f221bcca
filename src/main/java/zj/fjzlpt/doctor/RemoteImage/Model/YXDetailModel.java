/*
 * Reads the imaging case detail in one pass: the top-level ids and status come straight from the
 * JSON, while the slides, patient, illness and application parts are each built through ParseUtil.
 * None of these parts is ever null, since a missing array gives an empty list and a missing object
 * gives an empty model.
 */
package zj.fjzlpt.doctor.RemoteImage.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;
import zj.fjzlpt.doctor.RemotePathology.Model.RPpatientModel;

/**
 * Answer of api.pacs.top.case.detail. case_status is 2 (to approve), 3 (to report), 4 (returned,
 * see reason_refuse) or 5 (reported). A missing part gives an empty one, so its texts are "".
 */
public class YXDetailModel {
	public String case_id;
	public int case_status;
	public String reason_refuse;
	public String ucmed_clinic_id;
	public ArrayList<Slide> list_slide;
	public RPpatientModel patient;
	public Illness illness;
	public Apply apply;

	public YXDetailModel(JSONObject json) {
		case_id = json.optString("case_id");
		// optInt gives 0 when the key is missing, so a case with no status reads as 0, which is
		// none of 2 to 5.
		case_status = json.optInt("case_status");
		reason_refuse = json.optString("reason_refuse");
		ucmed_clinic_id = json.optString("ucmed_clinic_id");
		// list_slide is still null here, so parseList creates the list; each array element becomes
		// a Slide, and an element that is not an object becomes a Slide with empty texts.
		list_slide = ParseUtil.parseList(list_slide, json.optJSONArray("list_slide"), Slide.class);
		patient = ParseUtil.parse(json.optJSONObject("patient"), RPpatientModel.class);
		illness = ParseUtil.parse(json.optJSONObject("illness"), Illness.class);
		apply = ParseUtil.parse(json.optJSONObject("apply"), Apply.class);
	}

	/**
	 * One image series: its thumbnail and the address of the PACS viewer.
	 */
	public static class Slide {
		public String thumbnail_url;
		public String pacs_url;

		public Slide(JSONObject json) {
			thumbnail_url = json.optString("thumbnail_url");
			pacs_url = json.optString("pacs_url");
		}
	}

	public static class Illness {
		public String inspect_part;
		public String profession;
		public String clinic_diagnosis;
		public String early_diagnosis;
		public String clinical_data;

		public Illness(JSONObject json) {
			inspect_part = json.optString("inspect_part");
			profession = json.optString("profession");
			clinic_diagnosis = json.optString("clinic_diagnosis");
			early_diagnosis = json.optString("early_diagnosis");
			clinical_data = json.optString("clinical_data");
		}
	}

	/**
	 * This Apply differs from BCDetailModel.Apply: it holds hospital and doctor fields but no
	 * case_status.
	 */
	public static class Apply {
		public String hospital_name;
		public String department;
		public String doctor_name;
		public String doctor_phone;
		public String apply_time;

		public Apply(JSONObject json) {
			hospital_name = json.optString("hospital_name");
			department = json.optString("department");
			doctor_name = json.optString("doctor_name");
			doctor_phone = json.optString("doctor_phone");
			apply_time = json.optString("apply_time");
		}
	}
}
