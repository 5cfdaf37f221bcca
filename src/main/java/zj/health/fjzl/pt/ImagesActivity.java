/*
 * Full-screen image viewer that pages through an array of URLs and shows "current/total" in the
 * header. On first launch the URLs and start position come from the intent extras "urls" and
 * "position"; after recreation they come from the saved bundle. onSaveInstanceState stores them
 * again so the pager resumes on the same image.
 */
package zj.health.fjzl.pt;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import zj.health.fjzl.pt.adapter.PhotosViewPagerAdapter;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.widget.HackyViewPager;

/**
 * 通用图片查看activity
 */

public class ImagesActivity extends BaseActivity {

	@InjectView(R.id.pager)
	HackyViewPager pager;

	String mUrls[];
	int position;
	private HeaderView headerView;
	private int count;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_images);
		BK.inject(this);
		// Must run before the adapter is built, because the adapter and the current item read
		// mUrls and position.
		init(savedInstanceState);
		headerView = new HeaderView(this);
		pager.setAdapter(new PhotosViewPagerAdapter(this, mUrls));
		pager.setCurrentItem(position);
		// A missing "urls" extra gives 0 pages, so the title reads "1/0".
		count = mUrls == null ? 0 : mUrls.length;
		// Positions are zero-based, so starting at position 2 of 5 URLs shows "3/5".
		headerView.setTitle((position + 1) + "/" + count);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Uses the selected page, not the start position, so the title tracks swipes.
				headerView.setTitle((position + 1) + "/" + count);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			mUrls = getIntent().getStringArrayExtra("urls");
			position = getIntent().getIntExtra("position", 0);
		} else {
			// With a saved bundle, state is handed to BI instead of being read from the intent.
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
}
