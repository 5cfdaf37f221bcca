package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import org.json.JSONObject;

import zj.fjzlpt.doctor.RemotePathology.Model.RPlistModel;

/**
 * One row of the B-ultrasound case list. case_status is the text "2" to "5".
 */
public class BClistModel extends RPlistModel {

	public BClistModel(JSONObject json) {
		super(json);
	}
}
