package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

/**
 * Payload of api.turn.patient.infor for an outgoing referral: the referral under "model".
 */
public class TWOutPatientlistModel {
	public TWOutPatientDatailModel datailModel;

	public TWOutPatientlistModel(JSONObject json) {
		datailModel = ParseUtil.parse(json.optJSONObject("model"), TWOutPatientDatailModel.class);
	}
}
