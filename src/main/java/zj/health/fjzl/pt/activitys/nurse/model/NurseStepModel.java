/*
 * Holds one entry with an id, an illness_name and a url read from JSON; absent keys become 0 or an
 * empty string.
 */
package zj.health.fjzl.pt.activitys.nurse.model;

import org.json.JSONObject;

public class NurseStepModel {
		
	public long id;
	public String illness_name;
	public String url;
	
	
	public NurseStepModel(JSONObject json){
		this.id = json.optLong("id"); 
		this.illness_name = json.optString("illness_name");
		this.url = json.optString("url");
	}

}
