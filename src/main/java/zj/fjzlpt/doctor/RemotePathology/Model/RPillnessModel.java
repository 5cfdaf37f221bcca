/*
 * Holds the illness part of a pathology case: eight text fields copied from the JSON keys of the
 * same names, each "" when its key is absent. Nothing is trimmed or validated; each text is kept
 * as sent.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

/**
 * The illness part of a pathology case.
 */
public class RPillnessModel {
	public String material_parts;
	public String case_type;
	public String profession;
	public String z_diagnosis;
	public String immune_group;
	public String generally_see;
	public String early_diagnosis;
	public String clinical_data;

	public RPillnessModel(JSONObject json) {
		material_parts = json.optString("material_parts");
		case_type = json.optString("case_type");
		profession = json.optString("profession");
		z_diagnosis = json.optString("z_diagnosis");
		immune_group = json.optString("immune_group");
		generally_see = json.optString("generally_see");
		early_diagnosis = json.optString("early_diagnosis");
		clinical_data = json.optString("clinical_data");
	}
}
