/*
 * Holds one examination report read from a JSON object, with one field for each key of the same
 * name.
 */
package zj.health.fjzl.pt.activitys.check.model;

import java.io.Serializable;

import org.json.JSONObject;

public class JcdModel implements Serializable {
	private static final long serialVersionUID = 1005000629606671250L;

	/**
	 * optLong and optString return a default instead of throwing when a key is missing, so an
	 * absent examination_id becomes 0.
	 */
	public JcdModel(JSONObject obj) {
		examination_id = obj.optLong("examination_id");
		item_name = obj.optString("item_name");
		check_date = obj.optString("check_date");
		result = obj.optString("result");
		conclusion = obj.optString("conclusion");
		barcode = obj.optString("barcode");
	}
	
	/**
	 * 检查报告id
	 */
	public long examination_id;
	/**
	 * 检查名称
	 */
	public String item_name;
	/**
	 * 检查日期
	 */
	public String check_date;
	/**
	 * 检查结果
	 */
	public String result;
	/**
	 * 检查结论
	 */
	public String conclusion;
	/**
	 * 条形码
	 */
	public String barcode;
}
