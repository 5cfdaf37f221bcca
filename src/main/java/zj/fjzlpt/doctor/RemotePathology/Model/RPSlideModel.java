package zj.fjzlpt.doctor.RemotePathology.Model;

import org.json.JSONObject;

/**
 * One slide of a case: its thumbnail and the address of the slide viewer.
 */
public class RPSlideModel {
	public String thumbnail_url;
	public String slide_url;

	public RPSlideModel(JSONObject json) {
		thumbnail_url = json.optString("thumbnail_url");
		slide_url = json.optString("slide_url");
	}
}
