/*
 * Holds one check-history detail record by copying its time and content text from a JSON object.
 * The constructor never sets check_item_list or picture, so both stay null after construction.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class CheckHistoryDetailModel {

    public String check_time;
    public String content;
    public ArrayList<ListItemCheckHistoryDetailItem> check_item_list;
    public ArrayList<String> picture;

    public CheckHistoryDetailModel(JSONObject obj){
        check_time = obj.optString("check_time");
        content = obj.optString("content");
    }
}
