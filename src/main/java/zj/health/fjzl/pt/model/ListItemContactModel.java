/*
 * Builds a contact row, stored through ContactDB, from a JSON object. The row is tagged with the
 * user name currently held in AppConfig.
 */
package zj.health.fjzl.pt.model;

import android.annotation.SuppressLint;

import org.json.JSONObject;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.db.ContactDB;

public class ListItemContactModel extends ContactDB {

    @SuppressLint("DefaultLocale")
    public ListItemContactModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.user_id = obj.optLong("user_id");
        this.name = obj.optString("name");
        // The JSON key dept_name fills the dapt_name field.
        this.dapt_name = obj.optString("dept_name");
        this.job_num = obj.optString("job_num");
        this.user_phone = obj.optString("user_phone");
        this.user_tel = obj.optString("user_tel");
        // toUpperCase
        this.name_letter = obj.optString("name_letter").toUpperCase();
        this.photo = obj.optString("photo");
        this.login_name = AppConfig.getInstance(AppContext.getAppContext()).getUserName();
    }

}
