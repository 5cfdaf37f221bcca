package zj.fjzlpt.doctor.DZBL.Model;

import org.json.JSONObject;

/**
 * One lab test of the record. details keeps the answer's array of result items as JSON text;
 * JYXQActivity parses it into JYXQLISTModel rows.
 */
public class JYLISTModel {
	public String assay_no;
	public String assay_name;
	public String details;

	public JYLISTModel(JSONObject json) {
		assay_no = json.optString("assay_no");
		assay_name = json.optString("assay_name");
		details = json.optString("details");
	}
}
