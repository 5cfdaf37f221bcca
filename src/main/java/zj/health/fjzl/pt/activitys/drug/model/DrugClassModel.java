/*
 * Drug list entry read from JSON; a missing "id" or "relation_id" gives 0, and a missing "name"
 * gives an empty string.
 */
package zj.health.fjzl.pt.activitys.drug.model;

import org.json.JSONObject;

public class DrugClassModel {
	public long id;
	public String name;
	public long relationId;

	public DrugClassModel(JSONObject json) {
		this.id = json.optLong("id");
		this.name = json.optString("name");
		this.relationId = json.optLong("relation_id");
	}
}
