/*
 * Holds the reply to a registration submit. The constructor copies five string keys with
 * optString, so an absent key becomes an empty string, not null.
 */
package zj.health.fjzl.pt.activitys.register.model;

import org.json.JSONObject;

public class RegisterSubmitModel {

    public String name;
    public String treatement_card;
    public String time;
    public String schedul_date;
    public String order_type;

    public RegisterSubmitModel(JSONObject obj) {
        name = obj.optString("name");
        treatement_card = obj.optString("treatement_card");
        time = obj.optString("time");
        schedul_date = obj.optString("schedul_date");
        order_type = obj.optString("order_type");
    }
}
