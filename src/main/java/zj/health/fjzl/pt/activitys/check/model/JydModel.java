/*
 * Holds the header of one assay report read from a JSON object. The constructor fills assay_id,
 * test_name and sample_type, while list_model stays null until a caller assigns it.
 */
package zj.health.fjzl.pt.activitys.check.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class JydModel implements Serializable {
	private static final long serialVersionUID = -7094128431264751993L;

	public JydModel(JSONObject obj) {
		// optLong returns a primitive, 0 when the key is missing, which is boxed into the Long
		// field, so the constructor never leaves assay_id null.
		assay_id = obj.optLong("assay_id");
		test_name = obj.optString("test_name");
		sample_type = obj.optString("sample_type");
	}
	
	/**
	 * 检验单id
	 */
	public Long assay_id;
	/**
	 * 检验名称
	 */
	public String test_name;
	/**
	 * 检验样本
	 */
	public String sample_type;
	/**
	 * 详情
	 */
	public List<ListItemJydModel> list_model;
}
