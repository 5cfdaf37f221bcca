/*
 * Describes one figure series read from JSON, with indicator name, check name, type, unit and
 * record id.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListItemFigureMain {

    public String type;
    public String ind_name;
    public String check_name;
    public String unit;
    public String record_id;
    public ArrayList<ListItemFigureInfo> info_list;
    public boolean is_check;

    public ListItemFigureMain(JSONObject obj){
        ind_name = obj.optString("ind_name");
        check_name = obj.optString("check_name");
        type = obj.optString("type");
        unit = obj.optString("unit");
        record_id = obj.optString("record_id");
        // Starts with an empty list rather than null, so points can be added right away; this
        // constructor reads no points from the JSON into it.
        info_list= new ArrayList<ListItemFigureInfo>();
        is_check = false;
    }
}
