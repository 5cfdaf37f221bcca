/*
 * Reads a discomfort record's time and detail text from JSON. The constructor never fills the
 * picture list or the body list, so both stay null.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class DiscomfortModel {

    public String time;
    public String detail;
    public ArrayList<String> picture_list;
    public ArrayList<DiscomfortBodyModel> discomfort_body_list;

    public DiscomfortModel(JSONObject obj){
        time = obj.optString("time");
        detail = obj.optString("detail");
    }
}
