/*
 * Represents an education list entry, built either from JSON or as a fixed local entry.
 */
package zj.health.fjzl.pt.activitys.patient.model;

import org.json.JSONObject;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.R;

public class ListItemEducationClass {

    public long id;
    public String name;
    public String is_next;
    public String content;
    public Boolean is_check;

    public ListItemEducationClass(JSONObject obj){
        id = obj.optLong("id");
        name = obj.optString("name");
        is_next = obj.optString("is_next");
        content = obj.optString("content");
        is_check = false;
    }

    /**
     * Builds the local entry with id 0, a name taken from the app's string resources through
     * AppContext, and is_next "1". content and the boxed is_check stay null here, so set is_check
     * before unboxing it.
     */
    public ListItemEducationClass(){
        id = 0;
        name = AppContext.getAppContext().getResources().getString(R.string.my_patient_action_3_my_education);
        is_next = "1";
    }
}
