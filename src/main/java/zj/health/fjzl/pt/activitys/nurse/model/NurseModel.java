/*
 * Holds one nurse record read from a JSON object. optString and optLong give an empty string or 0
 * for absent keys, so construction does not fail on missing fields. flag starts false for each new
 * record and is not read from the JSON.
 */
package zj.health.fjzl.pt.activitys.nurse.model;

import org.json.JSONObject;

public class NurseModel {
	
	public long id;
	public String nurse_number;
	public String name;
	public String nurse_unit;
	public String position;
	public String admission_date;
	public String nurse_level;
	public String work_tel;
	public Boolean flag;
	
	public NurseModel(JSONObject json){
		this.id = json.optLong("id"); 
		this.nurse_number = json.optString("nurse_number"); 
		this.name = json.optString("name");
		this.nurse_unit = json.optString("nurse_unit");
		this.admission_date = json.optString("admission_date");
		this.position = json.optString("position");
		this.nurse_level = json.optString("nurse_level");
		this.work_tel = json.optString("work_tel");
		this.flag = false;
	}
}
