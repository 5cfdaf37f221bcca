/*
 * Represents one entry in a consultation conversation, whose msgType decides how it is shown.
 * Entries come from three builders: the JSON constructor, which derives msgType from is_ask and
 * type through calculate; questions, which expands the question object into a question entry plus
 * image entries; and comment, which makes a rating entry. msg builds a message typed locally and
 * stamped with the current time. getType and getUr expose msgType and file_address through
 * MediaTypeViewListenter.
 */
package zj.health.fjzl.pt.activitys.askonline.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.fjzl.pt.activitys.adapter.utils.MediaTypeViewListenter;
import zj.health.fjzl.pt.util.DateUtils;

public class OnlineQuestionDetailModel implements MediaTypeViewListenter {
    public int msgType; //消息类型

    //msgType == 1 图片, 3 问诊消息, 
    //其他都是聊天对话

    public long id;
    public String is_ask;
    public String content;
    public String date;
    public String type;
    public long time;
    public String file_address;

    public int status;
    
    public OnlineQuestionDetailModel() {
    }


    public OnlineQuestionDetailModel(JSONObject obj) {
        id = obj.optInt("id");
        // A missing is_ask becomes "0", so such an entry falls into the non-"2" branch of
        // calculate.
        is_ask = obj.optString("is_ask", "0");
        content = obj.optString("content");
        date = obj.optString("date");

        type = obj.optString("type");

        time = obj.optLong("time");
        file_address = obj.optString("file_address");
        calculate();
    }

    private void test() {
        if (file_address != null)
            if (file_address.endsWith(".amr"))
                msgType = 6;
    }


    /**
     * Maps is_ask and type to msgType, so it must run after both are set; for example is_ask "2"
     * with type "02" gives 7, while is_ask "0" with "05" gives 6 and with "00" gives 4.
     */
    public void calculate() {
        if ("2".equals(is_ask)) {
            if ("00".equals(type))
                msgType = 0; //文字类型
            else if ("01".equals(type))
                msgType = 1; //为图片
            else if ("02".equals(type))
                msgType = 7;
            else if ("03".equals(type))
                msgType = 8;
            else
                msgType = 3;

        } else {
            if ("00".equals(type))
                msgType = 4;
            else if ("05".equals(type))
                msgType = 6;
            else
                msgType = 5;
        }
    }

    /**
     * True for msgType 4 and 5, which calculate assigns only outside the is_ask "2" branch and
     * which msg also sets.
     */
    public boolean isDoctor() {
        return msgType == 4 || msgType == 5;
    }

    /**
     * Returns null when obj is null or lacks content; otherwise a msgType 2 entry whose date comes
     * from comment_date rather than date.
     */
    public static OnlineQuestionDetailModel comment(JSONObject obj) {
        if (obj == null || !obj.has("content"))
            return null;

        OnlineQuestionDetailModel item = new OnlineQuestionDetailModel();
        item.msgType = 2;
        item.content = obj.optString("content");
        // A missing score gives NaN, which the cast keeps as a float NaN.
        item.score = (float) obj.optDouble("score");
        item.date = obj.optString("comment_date");

        return item;
    }

    public float score;


    /**
     * Every entry shares the object's date; an object with pic1 and pic3 yields three entries in
     * order: the question, then pic1, then pic3.
     */
    public static ArrayList<OnlineQuestionDetailModel> questions(JSONObject obj) {

        if (obj == null)
            return null;

        ArrayList<OnlineQuestionDetailModel> models = new ArrayList<OnlineQuestionDetailModel>();

        String d = obj.optString("date");

        OnlineQuestionDetailModel item;

        item = new OnlineQuestionDetailModel();
        item.content = obj.optString("question");
        item.date = d;
        // Type 3 marks the question text, and status is carried only on this entry.
        item.msgType = 3;
        item.status = obj.optInt("status");

        models.add(item);

        if (obj.has("pic1")) {
            item = new OnlineQuestionDetailModel();
            item.file_address = obj.optString("pic1");
            item.date = d;
            item.msgType = 1;
            models.add(item);
        }

        if (obj.has("pic2")) {
            item = new OnlineQuestionDetailModel();
            item.file_address = obj.optString("pic2");
            item.date = d;
            item.msgType = 1;
            models.add(item);
        }

        if (obj.has("pic3")) {
            item = new OnlineQuestionDetailModel();
            item.file_address = obj.optString("pic3");
            item.date = d;
            item.msgType = 1;
            models.add(item);
        }

        return models;
    }

    @Override
    public int getType() {
        return msgType;
    }

    /**
     * Builds an entry for text produced on the device; msgType 4 makes isDoctor return true for
     * it.
     */
    public static OnlineQuestionDetailModel msg(String msg) {
        OnlineQuestionDetailModel models = new OnlineQuestionDetailModel();
        models.content = msg;
        models.msgType = 4;
        models.date = DateUtils.getNow();
        return models;
    }

    @Override
    public String getUr() {
        return file_address;
    }
}
