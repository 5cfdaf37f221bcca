/*
 * Copies one appointment operation record from JSON into six string fields named after their keys,
 * including gh_time and update_time as unparsed text.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class OperationAppiontmentModel {

    public String type;
    public String faculty;
    public String status;
    public String schedul_type;
    public String gh_time;
    public String update_time;

    public OperationAppiontmentModel(JSONObject obj){
        type = obj.optString("type");
        faculty = obj.optString("faculty");
        status = obj.optString("status");
        schedul_type = obj.optString("schedul_type");
        gh_time = obj.optString("gh_time");
        update_time = obj.optString("update_time");
    }
}
