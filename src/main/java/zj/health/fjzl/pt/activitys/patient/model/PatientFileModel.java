/*
 * Describes a stored file entry, built either empty through the no-argument constructor or filled
 * from JSON.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class PatientFileModel {

    public long id;
    public String type;
    public String path;
    public String size;
    public String create_time;

    public PatientFileModel(){

    }

    /**
     * type is not read from the JSON, so it stays null unless it is set afterwards.
     */
    public PatientFileModel(JSONObject obj){
        id = obj.optLong("id");
        path = obj.optString("path");
        size = obj.optString("size");
        create_time = obj.optString("create_time");
    }
}
