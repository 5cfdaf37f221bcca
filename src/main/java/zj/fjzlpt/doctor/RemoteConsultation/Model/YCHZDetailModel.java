/*
 * The object under "list" becomes a YCHZDetailListModel; when that key is missing, ParseUtil
 * builds one from an empty object, so list is never null.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Model;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

/**
 * Answer of Doctor/GetPatientDetail: the consultation under "list".
 */
public class YCHZDetailModel {
	public YCHZDetailListModel list;

	public YCHZDetailModel(JSONObject json) {
		list = ParseUtil.parse(json.optJSONObject("list"), YCHZDetailListModel.class);
	}
}
