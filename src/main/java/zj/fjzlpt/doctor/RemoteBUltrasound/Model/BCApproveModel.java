package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

/**
 * Answer of api.bc.case.approve: ret_code 0 is success, else ret_info says why.
 */
public class BCApproveModel {
	public int ret_code;
	public String ret_info;

	public BCApproveModel(JSONObject json) {
		ret_code = json.optInt("ret_code");
		ret_info = json.optString("ret_info");
	}
}
