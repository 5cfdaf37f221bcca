package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONObject;

/**
 * One row of the consultation list; ac_id is the case opened on a tap.
 */
public class YCHZListModel {
	public String ac_id;
	public String ac_purpose;
	public String status_text;
	public String a_ShortHosName;
	public String a_Name;
	public String ai_time;

	public YCHZListModel(JSONObject json) {
		ac_id = json.optString("ac_id");
		ac_purpose = json.optString("ac_purpose");
		status_text = json.optString("status_text");
		a_ShortHosName = json.optString("a_ShortHosName");
		a_Name = json.optString("a_Name");
		ai_time = json.optString("ai_time");
	}
}
