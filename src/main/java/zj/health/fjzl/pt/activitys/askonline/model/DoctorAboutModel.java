/*
 * Holds a doctor's question statistics read from a JSON object; absent keys take the org.json
 * defaults: NaN for avg_score, 0 for the two counts and an empty string for the rate.
 */
package zj.health.fjzl.pt.activitys.askonline.model;

import org.json.JSONObject;

public class DoctorAboutModel {
    public double avgScore;
    public long count; //提问总人数
    public long reply_count; //回复次数
    public String reversion_rate; //回复率

    public DoctorAboutModel(JSONObject obj) {
        avgScore = obj.optDouble("avg_score");
        count = obj.optLong("count");
        reply_count = obj.optLong("reply_count");
        reversion_rate = obj.optString("reversion_rate");
    }
}
