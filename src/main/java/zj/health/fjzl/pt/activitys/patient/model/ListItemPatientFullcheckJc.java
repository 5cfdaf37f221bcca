/*
 * Copies one full-check report row from JSON into ten string fields, each taken from the key of
 * the same name. A missing key gives an empty string, so no field is null after construction.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class ListItemPatientFullcheckJc {

    public String id;
    public String patientsalias;
    public String patientsid;
    public String studiesmodalities;
    public String resultsbodiesalias;
    public String resultsexaminealias;
    public String reportsconclusion;
    public String reportsevidences;
    public String admissionlocation;
    public String approvedate;

    public ListItemPatientFullcheckJc(JSONObject object){
        id = object.optString("id");
        patientsalias = object.optString("patientsalias");
        patientsid = object.optString("patientsid");
        // Only this value has every backslash removed, so a stored text such as A\B becomes AB.
        // The other fields keep their raw text.
        studiesmodalities = object.optString("studiesmodalities").replace("\\","");
        resultsbodiesalias = object.optString("resultsbodiesalias");
        resultsexaminealias = object.optString("resultsexaminealias");
        reportsconclusion = object.optString("reportsconclusion");
        reportsevidences = object.optString("reportsevidences");
        admissionlocation = object.optString("admissionlocation");
        approvedate = object.optString("approvedate");
    }
}
