package zj.fjzlpt.doctor.TwoWayReferral.Model;

import org.json.JSONObject;

/**
 * An outgoing referral in full: the same record as an incoming one (both come from
 * api.turn.patient.infor).
 */
public class TWOutPatientDatailModel extends TWInPatientDatailModel {

	public TWOutPatientDatailModel(JSONObject json) {
		super(json);
	}
}
