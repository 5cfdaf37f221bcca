/*
 * Holds the patient of a case, shared by the imaging and B-ultrasound detail answers: ten texts
 * copied from same-named JSON keys, each "" when absent. age is kept as text, not as a number.
 */
package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

/**
 * The patient of a case.
 */
public class RPpatientModel {
	public String name;
	public String sex;
	public String age;
	public String marriage;
	public String nation;
	public String job;
	public String card;
	public String visit_id;
	public String address;
	public String phone;

	public RPpatientModel(JSONObject json) {
		name = json.optString("name");
		sex = json.optString("sex");
		age = json.optString("age");
		marriage = json.optString("marriage");
		nation = json.optString("nation");
		job = json.optString("job");
		card = json.optString("card");
		visit_id = json.optString("visit_id");
		address = json.optString("address");
		phone = json.optString("phone");
	}
}
