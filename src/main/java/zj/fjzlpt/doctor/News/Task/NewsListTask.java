/*
 * Fetches the news list for a channel and hands it as a NewsListModel to a NewsFragment via
 * getData. The constructor configures the client from AppContext and names the API. setClass adds
 * D, phone and a params object with channel_id, and requestIndex sends the request. parse builds
 * the model from the JSON reply, and result forwards it to the fragment.
 */
package zj.fjzlpt.doctor.News.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.News.Model.NewsListModel;
import zj.fjzlpt.doctor.NewsFragment;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class NewsListTask extends RequestCallBackAdapter<NewsListModel> implements ListPagerRequestListener {
	private AppHttpRequest<NewsListModel> appHttpPageRequest;
	public NewsListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<NewsListModel>(activity, this);
		// Set while constructing, so the client has this address and changeMode before the request
		// can be sent.
		AppContext.getAppContext().getHttpClient().updateDebug("http://cms.example/api/exe.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.get.news.list");
	}

	 /**
	  * Call this before requestIndex so the request includes the channel and fixed fields; it
	  * returns this for chaining.
	  */
	 public NewsListTask setClass(String id){
			JSONObject job=new JSONObject();
			try {
				job.put("channel_id", id);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			appHttpPageRequest.add("D", "P00001");
			appHttpPageRequest.add("phone", "13800000000");
			appHttpPageRequest.add("params", job);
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
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
		
	}

	/**
	 * Paging is not used: requestNext is empty and this reports no more pages, so one response is
	 * the whole list.
	 */
	@Override
	public boolean hasMore() {
		return false;
	}
	
	
	@Override
	public void result(NewsListModel t) {
		// Casts the constructor's target; anything other than a NewsFragment throws
		// ClassCastException here.
		NewsFragment newNewsFragment = (NewsFragment)super.getTarget();
		newNewsFragment.getData(t);

	}

	@Override
	public NewsListModel parse(JSONObject obj) throws AppPaserException {
		NewsListModel newsListModel = new NewsListModel(obj);
		return newsListModel;
	}

}
