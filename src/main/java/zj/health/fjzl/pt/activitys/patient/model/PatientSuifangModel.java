/*
 * Holds one record's id, content, creation time and status, built either empty or read from JSON.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class PatientSuifangModel {

    public long id;
    public String content;
    public String create_time;
    public String status;

    /**
     * Leaves the strings null and id 0, unlike the JSON constructor, which gives empty strings for
     * missing keys.
     */
    public PatientSuifangModel(){

    }

    public PatientSuifangModel(JSONObject obj){
        id = obj.optLong("id");
        content = obj.optString("content");
        create_time = obj.optString("create_time");
        status = obj.optString("status");
    }

}
