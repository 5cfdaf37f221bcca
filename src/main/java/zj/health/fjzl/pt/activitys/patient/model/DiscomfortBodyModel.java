/*
 * Copies a body name and a symptom string out of a JSON object; a missing key gives an empty
 * string.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class DiscomfortBodyModel {

    public String body_name;
    public String sympton;

    public DiscomfortBodyModel(JSONObject obj) {
        body_name = obj.optString("body_name");
        sympton = obj.optString("sympton");
    }
}
