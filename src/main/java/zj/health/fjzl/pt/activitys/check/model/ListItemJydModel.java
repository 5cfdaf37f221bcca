/*
 * Holds one result row of an assay report, copying the item name, unit, value, state and the low
 * and high reference bounds from a JSON object. All six values are kept as the strings optString
 * returns, so the bounds are not parsed or compared here.
 */
package zj.health.fjzl.pt.activitys.check.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemJydModel implements Serializable {
	private static final long serialVersionUID = -6752370307269523569L;

	/**
	 * A missing key yields optString's default instead of an exception, so a partial row still
	 * produces an object.
	 */
	public ListItemJydModel(JSONObject obj) {
		item_name = obj.optString("item_name");
		result_unit = obj.optString("result_unit");
		result_data = obj.optString("result_data");
		result_state = obj.optString("result_state");
		ref_range_low = obj.optString("ref_range_low");
		ref_range_high = obj.optString("ref_range_high");
	}
	
	/**
	 * 检验项目
	 */
	public String item_name;
	/**
	 * 检验单位
	 */
	public String result_unit;
	/**
	 * 结果数值
	 */
	public String result_data;
	/**
	 * 结果状态
	 */
	public String result_state;
	/**
	 * 最小参考值
	 */
	public String ref_range_low;
	/**
	 * 最大参考值
	 */
	public String ref_range_high;
}
