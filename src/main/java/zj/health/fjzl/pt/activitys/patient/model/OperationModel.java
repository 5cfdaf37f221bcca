/*
 * Copies an operation record's type, name, content and creation time from JSON, each as a string
 * that is empty when its key is absent.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class OperationModel {

    public String type;
    public String name;
    public String content;
    public String create_time;

    public OperationModel(JSONObject obj){
        type = obj.optString("type");
        name = obj.optString("name");
        content = obj.optString("content");
        create_time = obj.optString("create_time");
    }

}
