/*
 * Holds one contact's details read from a JSON object. The constructor copies each field with
 * optLong or optString, so a missing key gives 0 or an empty string instead of throwing.
 */
package zj.health.fjzl.pt.model;

import org.json.JSONObject;

public class ContactDetailModel {

    public ContactDetailModel(JSONObject json_one) {
        this.id = json_one.optLong("id");
        this.accept_id = json_one.optLong("accept_id");
        this.user_id = json_one.optLong("user_id");
        this.name = json_one.optString("name");
        this.dept_name = json_one.optString("dept_name");
        this.is_leader = json_one.optString("is_leader");
        this.phone = json_one.optString("phone");
        // A use_phone key replaces phone even when its value is empty, so phone keeps the phone
        // key's value only when use_phone is absent.
        if (json_one.has("use_phone")) {
            this.phone = json_one.optString("use_phone");
        }
        this.cornet = json_one.optString("cornet");
        this.job_number = json_one.optString("job_number");
        this.gorup_name = json_one.optString("gorup_name");
        this.photo = json_one.optString("photo");
        this.state = json_one.optString("state");
        this.name_letter = json_one.optString("name_letter");
    }

    public String dept_name;
    // 外网电话
    public String phone;
    // 内外
    public String cornet;
    public String state;
    public String is_leader;
    // 工号
    public String job_number;
    public String name;
    // 分组
    public String gorup_name;
    public long id;
    public long accept_id;
    public long user_id;
    public String photo;
    public String name_letter;
}
