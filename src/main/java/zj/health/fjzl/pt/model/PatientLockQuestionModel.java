/*
 * A question with its int id, either read from JSON or left empty by the no-argument constructor.
 */
package zj.health.fjzl.pt.model;

import org.json.JSONObject;

public class PatientLockQuestionModel {
    public int id;
    public String question;

    public PatientLockQuestionModel(JSONObject obj) {
        this.id = obj.optInt("id");
        this.question = obj.optString("question");
    }

    public PatientLockQuestionModel() {
    }

}
