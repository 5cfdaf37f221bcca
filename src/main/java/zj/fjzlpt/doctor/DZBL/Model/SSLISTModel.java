package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

/**
 * One operation of the record; operation_diagnosis is HTML.
 */
public class SSLISTModel {
	public String operation_name;
	public String operation_diagnosis;

	public SSLISTModel(JSONObject json) {
		operation_name = json.optString("operation_name");
		operation_diagnosis = json.optString("operation_diagnosis");
	}
}
