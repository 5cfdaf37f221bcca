/*
 * Renders NewsListListModel rows with the layout_model_xw layout: the FactoryAdapter base gets a
 * ViewHolder from createFactory for each row view and calls init to bind it. Binding sets the
 * title and description text, loads the item's image with Glide and attaches a click listener that
 * opens NewsDetailActivity with the item's id. getBitmap is a static helper that fetches and
 * decodes an image synchronously from a URL string.
 */
package zj.fjzlpt.doctor.News.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.News.Model.NewsListListModel;
import zj.fjzlpt.doctor.NewsDetailActivity;
import zj.health.fjzl.pt.R;

public class NewsListAdapter2 extends FactoryAdapter<NewsListListModel> {
	Context context = null;
	List<NewsListListModel> datas;
	ImageView news_image;
	Bitmap bitmap = null;
	@Override
	protected ViewHolderFactory<NewsListListModel> createFactory(View view) {
		return new ViewHolder(view);
	}
	public NewsListAdapter2(Context context,
			List<NewsListListModel> datas) {
		super(context, datas);
		this.context=context;
		this.datas=datas;
	}
	class ViewHolder extends ViewHolderFactoryAdapter<NewsListListModel>
	{	
		int index;
		NewsListListModel item;
		// each row keeps its own image view
		ImageView news_image;
		TextView xwbt;
		TextView xwnr;
		LinearLayout casecase1;
		public ViewHolder(View view) {
			news_image=(ImageView)view.findViewById(R.id.fjzl_xwtp);
			xwbt=(TextView)view.findViewById(R.id.fjzl_xwbt);
			xwnr=(TextView)view.findViewById(R.id.fjzl_xwnr);
			casecase1=(LinearLayout)view.findViewById(R.id.casecase1);

		}
		@Override
		public void init(NewsListListModel model, int position,
				FactoryAdapter<NewsListListModel> adapter) {
			item = model;
			index = position;
			xwbt.setText(item.title);
			xwnr.setText(item.des);
			Glide
					.with(context)
					.load("http://"+item.img)
					.centerCrop()
					.into(news_image);
			casecase1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(context, NewsDetailActivity.class);
					// item is read when the tap happens, not when the listener is made. Because
					// init overwrites it on each bind, a recycled row sends the id of the model it
					// now displays.
					intent.putExtra("id", item.id);
					context.startActivity(intent);
				}
			});


		}
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_model_xw;
	}
	/**
	 * Blocking call: it opens a connection and reads the whole stream on the calling thread, which
	 * Android's main thread rejects with NetworkOnMainThreadException. It yields null on a
	 * malformed URL, on any IOException while connecting or reading, or on data decodeStream
	 * cannot turn into a bitmap.
	 */
	public static Bitmap getBitmap(String urlpath) {  
	    Bitmap bm = null;  
	  
	    try {  
	        URL url = new URL(urlpath);  
	        URLConnection conn = url.openConnection();  
	        conn.connect();  
	        InputStream in;  
	            in = conn.getInputStream();  
	            try {
	                bm = BitmapFactory.decodeStream(in);
	            } finally {
	                // Closing in finally releases the stream even if decoding fails with an
	                // exception.
	                in.close();
	            }
	    } catch (IOException e) {  
	        e.printStackTrace();  
	    }  
	    return bm;  
	}  
}
