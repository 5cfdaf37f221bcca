package zj.fjzlpt.doctor.RemotePathology.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

/**
 * Answer of api.bl.top.case.list: one page of cases and the hospitals to filter by. Both lists
 * are empty, not null, when their key is missing, since the screen adds to and counts them.
 */
public class RemotePathologyModel {
	public ArrayList<RPlistModel> list_case;
	public ArrayList<RPdoctorModel> list_hospital;

	public RemotePathologyModel(JSONObject json) {
		list_case = ParseUtil.parseList(list_case, json.optJSONArray("list_case"), RPlistModel.class);
		list_hospital = ParseUtil.parseList(list_hospital, json.optJSONArray("list_hospital"), RPdoctorModel.class);
	}
}
