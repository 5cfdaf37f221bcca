package zj.fjzlpt.doctor.RemoteBUltrasound.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;
import zj.fjzlpt.doctor.RemotePathology.Model.RPdoctorModel;

/**
 * Answer of api.bc.case.list: the cases and the hospitals to filter by (each {hospital_id,
 * hospital_name}). Both lists are empty, not null, when their key is missing.
 */
public class RemoteBUltrasoundModel {
	public ArrayList<BClistModel> list_case;
	public ArrayList<RPdoctorModel> list_hospital;

	public RemoteBUltrasoundModel(JSONObject json) {
		list_case = ParseUtil.parseList(list_case, json.optJSONArray("list_case"), BClistModel.class);
		list_hospital = ParseUtil.parseList(list_hospital, json.optJSONArray("list_hospital"), RPdoctorModel.class);
	}
}
