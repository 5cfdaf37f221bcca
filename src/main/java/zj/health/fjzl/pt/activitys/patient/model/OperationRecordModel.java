/*
 * Maps one operation record from JSON into string fields and a numeric fee.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class OperationRecordModel {

    public String type;
    public String pay_statue;
    public String check_name;
    public String create_time;
    public long fee;

    public OperationRecordModel(JSONObject obj){
        type = obj.optString("type");
        pay_statue = obj.optString("pay_statue");
        check_name = obj.optString("check_name");
        create_time = obj.optString("create_time");
        // fee is a long, so optLong truncates a fractional JSON number such as 12.5 to 12 and
        // turns a missing key into 0.
        fee = obj.optLong("fee");
    }
}
