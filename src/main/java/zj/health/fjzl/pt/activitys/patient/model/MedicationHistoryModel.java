/*
 * Maps one medication-history record from JSON into a numeric id plus drug name, dose, unit,
 * frequency, start and stop times, drug_way and update flag, all as strings.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

public class MedicationHistoryModel {

    public long id;
    public String drug_name;
    public String drug_dose;
    public String unit;
    public String frequency;
    public String start_time;
    public String stop_time;
    public String drug_way;
    public String is_update;

    public MedicationHistoryModel(JSONObject obj){
        id = obj.optLong("id");
        drug_name = obj.optString("drug_name");
        // Dose and times stay unparsed text, so any numeric or date handling happens outside this
        // class.
        drug_dose = obj.optString("drug_dose");
        unit = obj.optString("unit");
        frequency = obj.optString("frequency");
        start_time = obj.optString("start_time");
        stop_time = obj.optString("stop_time");
        drug_way = obj.optString("drug_way");
        is_update = obj.optString("is_update");
    }
}
