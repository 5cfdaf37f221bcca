/*
 * Holds one record of an upload response, with missing keys giving empty paths and an index of 0.
 */
package zj.health.fjzl.pt.activitys.askonline.model;

import org.json.JSONObject;

public class PhotoSubmitModel {
    public String path; //服务端路径
    public String real_path; //本地路径
    public long index;

    public PhotoSubmitModel(JSONObject obj) {
        path = obj.optString("path");
        real_path = obj.optString("real_path");
        index = obj.optLong("index");
    }
}
