package zj.fjzlpt.doctor.RemoteConsultation.Model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.fjzlpt.doctor.ParseUtil;

/**
 * Answer of Doctor/GetPatientList: the consultations under "list" (empty when missing).
 */
public class RemoteConsultationModel {
	public ArrayList<YCHZListModel> list;

	public RemoteConsultationModel(JSONObject json) {
		list = ParseUtil.parseList(list, json.optJSONArray("list"), YCHZListModel.class);
	}
}
