package zj.fjzlpt.doctor.RemoteImage.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;
import zj.fjzlpt.doctor.RemotePathology.Model.RPdoctorModel;

/**
 * Answer of api.pacs.top.case.list: one page of cases and the hospitals to filter by (each
 * {hospital_id, hospital_name}). Both lists are empty, not null, when their key is missing.
 */
public class RemoteImageModel {
	public ArrayList<YXlistModel> list_case;
	public ArrayList<RPdoctorModel> list_hospital;

	public RemoteImageModel(JSONObject json) {
		list_case = ParseUtil.parseList(list_case, json.optJSONArray("list_case"), YXlistModel.class);
		list_hospital = ParseUtil.parseList(list_hospital, json.optJSONArray("list_hospital"), RPdoctorModel.class);
	}
}
