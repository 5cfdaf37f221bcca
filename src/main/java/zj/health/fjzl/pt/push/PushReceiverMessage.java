/*
 * One push payload read from JSON. alert fills content, msg_type fills msgType, and tmp1 to tmp4
 * fill temp1 to temp4. Missing keys give 0 or empty strings.
 */
package zj.health.fjzl.pt.push;

import java.io.Serializable;

import org.json.JSONObject;

public final class PushReceiverMessage implements Serializable {

    private static final long serialVersionUID = 3264637344650568178L;
    public int type;
    public long target_id;
    public String content;
    public String msgType;
    public String temp1;
    public String temp2;
    public String temp3;
    public String temp4;
    public String sound;
    /**
     * The notification title. NotificationHelper replaces it for msgType 06 before the
     * notification is built.
     */
    public String title = "新消息";

    public PushReceiverMessage() {
    }

    public PushReceiverMessage(JSONObject obj) {
        this.target_id = obj.optLong("target_id");
        this.type = obj.optInt("type");
        this.content = obj.optString("alert");
        this.msgType = obj.optString("msg_type");
        this.temp1 = obj.optString("tmp1");
        this.temp2 = obj.optString("tmp2");
        this.temp3 = obj.optString("tmp3");
        this.temp4 = obj.optString("tmp4");
        this.sound = obj.optString("sound");
    }

    /**
     * Leaves msgType and title out of the printed text.
     */
    @Override
    public String toString() {
        return "DoctorOnlineMessage [type=" + type + ", target_id=" + target_id + ", content=" + content + ", temp1=" + temp1 + ", temp2=" + temp2 + ", temp3=" + temp3 + ", temp4=" + temp4 + ", sound=" + sound + "]";
    }

}
