/*
 * Holds one user's profile and settings as read from a JSON object, and copies them into the app's
 * AppConfig store. The constructor fills every field from the object, giving some flag fields
 * fallback values. store then writes each field under a key equal to its field name, so a model
 * must be built before it is stored.
 */
package zj.health.fjzl.pt.activitys.user.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.fjzl.pt.AppConfig;

public class UserModel {
    public long    login_id;
    public String  login_name;
    public String  real_name;
    public String  phone;
    public String  sex;
    public String  is_leader;
    public String  session_id;
    public String  department;
    public String  skill;
    public String  photo;
    public String  question_online;
    public String  status;
    public String  photo_status;
    public String  role;
    public String  chronic_online;

    public String  is_advisors;
    public String  flag;
    public String  chronic_name;

    public String  is_push;
    public String  is_sound;
    public String  is_vibrate;
    public String  is_disturb;

    /**
     * obj must be non-null. A key missing from it leaves login_id at 0 and each plain optString
     * field at an empty string, while the fields read with a second argument fall back to that
     * value instead; for example, a response without is_advisors yields "0".
     */
    public UserModel(JSONObject obj) {
        this.login_id = obj.optLong("login_id");
        this.session_id = obj.optString("session_id");
        this.login_name = obj.optString("login_name");
        this.phone = obj.optString("phone");
        this.sex = obj.optString("sex");
        this.real_name = obj.optString("real_name");
        this.is_leader = obj.optString("is_leader");
        this.department = obj.optString("department");
        this.skill = obj.optString("skill");
        this.photo = obj.optString("photo");
        this.question_online = obj.optString("question_online", "0");
        this.status = obj.optString("status");
        this.photo_status = obj.optString("photo_status");
        this.role = obj.optString("role");
        this.chronic_online = obj.optString("chronic_online", "0");
        this.is_advisors = obj.optString("is_advisors", "0");
        this.flag = obj.optString("flag", "0");
        this.chronic_name = obj.optString("chronic_name");

        // Push, sound and vibrate default to "1" and is_disturb to "0", so a response that omits
        // these keys still yields a complete settings set.
        this.is_push = obj.optString("is_push", "1");
        this.is_sound = obj.optString("is_sound", "1");
        this.is_vibrate = obj.optString("is_vibrate", "1");
        this.is_disturb = obj.optString("is_disturb", "0");
    }

    /**
     * Writes each field through AppConfig.storeEncrypt under its own field name. login_id is
     * turned into its decimal string first, so 1024 is stored as "1024".
     */
    public void store(Context context) {
        AppConfig config = AppConfig.getInstance(context);
        config.storeEncrypt("login_id", String.valueOf(login_id));
        config.storeEncrypt("login_name", login_name);
        config.storeEncrypt("real_name", real_name);
        config.storeEncrypt("phone", phone);
        config.storeEncrypt("sex", sex);
        config.storeEncrypt("is_leader", is_leader);
        config.storeEncrypt("session_id", session_id);
        config.storeEncrypt("department", department);
        config.storeEncrypt("skill", skill);
        config.storeEncrypt("photo", photo);
        config.storeEncrypt("question_online", question_online);
        config.storeEncrypt("status", status);
        // login_status is the one key here written with set rather than storeEncrypt, and every
        // store call sets it to "1".
        config.set("login_status", "1");
        config.storeEncrypt("photo_status", photo_status);

        config.storeEncrypt("role", role);
        config.storeEncrypt("chronic_online", chronic_online);

        config.storeEncrypt("is_advisors", is_advisors);
        config.storeEncrypt("flag", flag);

        config.storeEncrypt("is_push", is_push);
        config.storeEncrypt("is_sound", is_sound);
        config.storeEncrypt("is_vibrate", is_vibrate);
        config.storeEncrypt("is_disturb", is_disturb);
        config.storeEncrypt("chronic_name",chronic_name);
    }
}
