/*
 * Sends one message, either text content or a single uploaded file, through the
 * api.contact.single.send endpoint. Callers chain setParams with setContent or setFile and then
 * call requestIndex. The chosen msg_type is kept in a field because the reply JSON is parsed
 * against it. The parsed InstantMessagingModel is handed to the target's onSendMessage.
 */
package zj.health.fjzl.pt.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.pt.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

//发起单聊
public class SendSingleInstantMessageTask extends RequestCallBackAdapter<InstantMessagingModel> implements
		ListPagerRequestListener {

	private AppHttpFileRequest<InstantMessagingModel> appHttpRequest;
	
	/**
	 * Package-visible so the Icicle helper can save and restore it; parse reads it to pick
	 * message.type.
	 */
	String msg_type;

	public SendSingleInstantMessageTask(Activity activity,
			Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpFileRequest<InstantMessagingModel>(activity,
				this);

		appHttpRequest.setApiName("api.contact.single.send");
	}

	public SendSingleInstantMessageTask setParams(long id) {

		appHttpRequest.add("id", id);
		return this;
	}
	
	public SendSingleInstantMessageTask setFile(File file, String msg_type){
		
		this.msg_type = msg_type;
		appHttpRequest.add("msg_type", msg_type);
		appHttpRequest.add("file_count", 1);
		// Drops any file attached earlier, so a reused request uploads only this one, matching
		// file_count of 1.
		appHttpRequest.cleanFile();
		appHttpRequest.addFile(file);
		return this;
	}
	
	public SendSingleInstantMessageTask setContent(String content, String msg_type){
		
		this.msg_type = msg_type;
		// Removes files from an earlier setFile call, so a text send carries no attachment.
		appHttpRequest.cleanFile();
		appHttpRequest.add("content", content);
		appHttpRequest.add("msg_type", msg_type);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
		appHttpRequest.request();
	}

	@Override
	public boolean hasMore() {
		return true;
	}

	@Override
	public void result(InstantMessagingModel message) {
		// The cast throws ClassCastException if the task was built with a target of any other
		// type.
		NewsInstantMessagingTalkActivity activity = (NewsInstantMessagingTalkActivity) getTarget();
		activity.onSendMessage(message);
	}

	@Override
	public InstantMessagingModel parse(JSONObject obj) throws AppPaserException {
		InstantMessagingModel message = new InstantMessagingModel();
		JSONArray list = obj.optJSONArray("file_address");
			message.date = obj.optString("time");
		// Example: msg_type "2" gives type 4, with content set to the first file_address entry. A
		// value other than "1", "2" or "3" leaves type unset by this method.
		if ("1".equals(msg_type)) {
			message.type = 3;
		} else if ("2".equals(msg_type)){
			message.type = 4;
			message.content = list.optString(0);
		}else if ("3".equals(msg_type)) {
			message.type = 5;
			message.content = list.optString(0);
		}
		return message;
	}
}
