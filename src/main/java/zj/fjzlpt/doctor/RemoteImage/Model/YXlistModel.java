package zj.fjzlpt.doctor.RemoteImage.Model;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RemotePathology.Model.RPlistModel;

/**
 * One row of the imaging case list. case_status is the text "2" to "5".
 */
public class YXlistModel extends RPlistModel {

	public YXlistModel(JSONObject json) {
		super(json);
	}
}
