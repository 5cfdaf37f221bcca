/*
 * Displays one image from img_url in a PhotoCacheImageView, falling back to a default drawable on
 * error. onCreate sets the layout, calls BK.inject and init, and only then starts the load,
 * because loadBitmap reads both img_url and photo.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.widget.PhotoCacheImageView;

public class ImageShowActivity extends BaseActivity {
	@InjectExtra("img_url")
	String img_url;
	
	@InjectView(R.id.photo)
	PhotoCacheImageView photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_show_photo);
		BK.inject(this);
		init(savedInstanceState);
		loadBitmap();
		
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this,savedInstanceState);
   }
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this,outState);
	}
	
	
	private void loadBitmap(){
		// Each call starts a new thread for the load; onCreate is its one caller here.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				PicassoBitmapOptions options = new PicassoBitmapOptions(photo).error(R.drawable.bg_patient_photo_defult );
				photo.loadImage(img_url, options,null);
			}
		}).start();
		
	}
	
	//返回时回收内存
	@Override
	public void onBackPressed() {
		// Back requests a garbage collection and finishes the activity without calling
		// super.onBackPressed.
		System.gc();
		this.finish();
	}
}
