/*
 * Sends a user's feedback text and contact detail to the "api.user.feedback" server API through
 * one AppHttpRequest, then closes the calling activity once a result arrives. Callers construct
 * it, call setClass to add both parameters, then requestIndex to send. The request holds this task
 * as its callback, so parse and result run on the reply. Paging reduces to that single request:
 * requestNext does nothing and hasMore is false.
 */
package zj.health.fjzl.pt.activitys.about.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter<String> implements
		ListPagerRequestListener {
	private AppHttpRequest<String> appHttpPageRequest;


	public FeedBackTask(Activity context, Object requestModel) {
		super(context, requestModel);
		appHttpPageRequest = new AppHttpRequest<String>(context, this);
		appHttpPageRequest.setApiName("api.user.feedback");
	}

	public FeedBackTask setClass(String content, String way) {
		// The content sent is the user's text plus a localized suffix string and
		// AppContext.mVersion, so every message carries the app version.
		appHttpPageRequest.add("content", content+AppContext.getAppContext().getString(R.string.about_advice_from)+AppContext.mVersion);
		appHttpPageRequest.add("contact_way", way);
		return this;
	}

 
 
	@Override
	public int getSuccess() {
		return R.string.about_advice_success;
	}

	@Override
	public int getError() {
		return -1;
	}
 

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public String parse(JSONObject jo) throws AppPaserException {
		// The reply body is not read; any successful response yields an empty string.
		return "";
	}

	@Override
	public void result(String result) {
		mActivity.finish();
	} 

}
