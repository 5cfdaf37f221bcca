/*
 * Reads four status strings from JSON (disease, medication, discomfort and check); each is empty
 * when its key is missing.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class PatientDisStatusModel {

    public String disease_status;
    public String medication_status;
    public String discomfort_status;
    public String check_status;

    public PatientDisStatusModel(JSONObject obj){
        disease_status = obj.optString("disease_status");
        medication_status = obj.optString("medication_status");
        discomfort_status = obj.optString("discomfort_status");
        check_status = obj.optString("check_status");
    }
}
