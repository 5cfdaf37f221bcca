/*
 * Holds a numeric id plus name and code strings from JSON; code stays text and is not parsed.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class PatientRoomModel {

    public long id;
    public String name;
    public String code;

    public PatientRoomModel(JSONObject obj){
        id = obj.optLong("id");
        name = obj.optString("name");
        code = obj.optString("code");
    }
}
