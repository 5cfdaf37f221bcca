package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

/**
 * Payload of api.turn.patient.infor for an incoming referral: the referral under "model".
 */
public class TWInPatientlistModel {
	public TWInPatientDatailModel datailModel;

	public TWInPatientlistModel(JSONObject json) {
		datailModel = ParseUtil.parse(json.optJSONObject("model"), TWInPatientDatailModel.class);
	}
}
