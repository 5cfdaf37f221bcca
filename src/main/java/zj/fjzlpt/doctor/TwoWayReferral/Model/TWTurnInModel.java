package zj.fjzlpt.doctor.TwoWayReferral.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;
import zj.fjzlpt.doctor.RemotePathology.Model.RPdoctorModel;

/**
 * Payload of api.turn.in.patient.list: the referrals under "list" and the hospitals to filter by
 * (each {hospital_id, hospital_name}). Both lists are empty, not null, when their key is missing.
 */
public class TWTurnInModel {
	public ArrayList<TWlistInModel> list;
	public ArrayList<RPdoctorModel> list_hospital;

	public TWTurnInModel(JSONObject json) {
		list = ParseUtil.parseList(list, json.optJSONArray("list"), TWlistInModel.class);
		list_hospital = ParseUtil.parseList(list_hospital, json.optJSONArray("list_hospital"), RPdoctorModel.class);
	}
}
