/*
 * Maps one bed operation record from JSON into string fields plus a numeric pre_day.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class OperationBedModel {

    public String type;
    public String faculty;
    public String status;
    public String bed_type;
    public String checkin_time;
    public long pre_day;

    public OperationBedModel(JSONObject obj){
        type = obj.optString("type");
        faculty = obj.optString("faculty");
        status = obj.optString("status");
        bed_type = obj.optString("bed_type");
        checkin_time = obj.optString("checkin_time");
        // pre_day is read with optLong, so an absent or non-numeric value becomes 0.
        pre_day = obj.optLong("pre_day");
    }
}
