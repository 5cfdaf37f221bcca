/*
 * Loads the detail of one news item by id and gives it to a NewsDetailActivity as a
 * NewsDetailModel. Setup happens in the constructor, which sets the API name and configures the
 * client obtained from AppContext. setClass then adds the D and phone fields and a params object
 * with the id. requestIndex sends the request, parse turns the response JSON into the model, and
 * result calls the activity's getData.
 */
package zj.fjzlpt.doctor.News.Task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.fjzlpt.doctor.News.Model.NewsDetailModel;
import zj.fjzlpt.doctor.NewsDetailActivity;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.AppContext;

public class NewsDetailTask extends RequestCallBackAdapter<NewsDetailModel> implements ListPagerRequestListener {
	private AppHttpRequest<NewsDetailModel> appHttpPageRequest;
	public NewsDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<NewsDetailModel>(activity, this);
		// Placed in the constructor so the address and changeMode flag are on the client before
		// requestIndex sends the request.
		AppContext.getAppContext().getHttpClient().updateDebug("http://cms.example/api/exe.htm");
		AppContext.getAppContext().getHttpClient().changeMode = true;
		appHttpPageRequest.setApiName("api.get.news.detail");
	}

	 /**
	  * Must run before requestIndex, or the request goes out without these fields; returns this so
	  * the call can be chained.
	  */
	 public NewsDetailTask setClass(String id){
			JSONObject job=new JSONObject();
			try {
				job.put("id", id);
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
	 * Detail is a single response: requestNext does nothing and hasMore stays false.
	 */
	@Override
	public boolean hasMore() {
		return false;
	}
	
	
	@Override
	public void result(NewsDetailModel t) {
		// The target passed to the constructor has to be a NewsDetailActivity; any other type
		// makes this cast throw ClassCastException.
		NewsDetailActivity newNewsDetailActivity = (NewsDetailActivity)super.getTarget();
		newNewsDetailActivity.getData(t);

	}

	@Override
	public NewsDetailModel parse(JSONObject obj) throws AppPaserException {
		NewsDetailModel newsDetailModel = new NewsDetailModel(obj);
		return newsDetailModel;
	}

}
