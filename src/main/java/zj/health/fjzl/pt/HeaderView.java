/*
 * Controls a screen's title bar: left and right buttons, a title text and a progress bar, bound by
 * id from an activity or a parent view. Chained setters change the images, the title and the
 * visibility. A tap on the small left button finishes the current activity and, if needStart was
 * set, starts clazz, which is HomeActivity unless setBackClass changes it.
 */
package zj.health.fjzl.pt;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.util.ActivityUtils;
import zj.health.fjzl.pt.util.ViewUtils;

public final class HeaderView {
	@InjectView(R.id.header_left_large)
	ImageButton leftLarge;
	@InjectView(R.id.header_left_small)
	ImageButton leftSmall;
	@InjectView(R.id.header_right_large)
	ImageButton rightLarge;
	@InjectView(R.id.header_right_small)
	ImageButton rightSmall;
	@InjectView(R.id.header_title)
	TextView title;
	@InjectView(R.id.header_progress)
	ProgressBar progressBar;

	private final Activity currentActivity;

	@SuppressWarnings("deprecation")
	public HeaderView(Activity activity) {
		// Looks the header views up in the activity's content, so setContentView must have run
		// first.
		BK.inject(this, activity);
		currentActivity = activity;
	}

	@SuppressWarnings("deprecation")
	public HeaderView(Activity activity, View parentView) {
		// Use this form when the header sits inside an inflated view rather than the activity's
		// own layout.
		BK.inject(this, parentView);
		currentActivity = activity;
	}

	public ImageButton getLeftLarge() {
		return leftLarge;
	}

	public void setLeftLarge(ImageButton leftLarge) {
		this.leftLarge = leftLarge;
	}

	public ImageButton getLeftSmall() {
		return leftSmall;
	}

	public void setLeftSmall(ImageButton leftSmall) {
		this.leftSmall = leftSmall;
	}

	public ImageButton getRightLarge() {
		return rightLarge;
	}

	public void setRightLarge(ImageButton rightLarge) {
		this.rightLarge = rightLarge;
	}

	public ImageButton getRightSmall() {
		return rightSmall;
	}

	public void setRightSmall(ImageButton rightSmall) {
		this.rightSmall = rightSmall;
	}

	/**
	 * Passes the flag to ViewUtils.setInvisible on the small left button; the large button is left
	 * unchanged.
	 */
	public HeaderView goneLeft(boolean isgone) {
		ViewUtils.setInvisible(leftSmall, isgone);
		return this;
	}

	public HeaderView goneRight(boolean isgone) {
		ViewUtils.setInvisible(rightSmall, isgone);
		return this;
	}

	public HeaderView setLeftBackgroud(int resid) {
		this.leftSmall.setImageResource(resid);
		return this;
	}

	/**
	 * Besides changing the image, it passes false to setGone, so a hidden right button is shown
	 * again.
	 */
	public HeaderView setRightBackgroud(int resid) {
		this.rightSmall.setImageResource(resid);
		ViewUtils.setGone(rightSmall, false);
		return this;
	}

	/**
	 * True shows the progress bar and false hides it.
	 */
	public HeaderView setLoad(boolean visiable) {
		// The flag is inverted for setGone: true shows the bar and false hides it.
		ViewUtils.setGone(progressBar, !visiable);
		return this;
	}

	/**
	 * The screen back() opens when needStart is true; HomeActivity unless setBackClass replaces
	 * it.
	 */
	private Class<? extends Activity> clazz = HomeActivity.class;

	public HeaderView setHome() {
		this.leftSmall.setImageResource(R.drawable.btn_home_selector);
		return this;
	}

	public HeaderView setBack() {
		this.leftSmall.setImageResource(R.drawable.btn_back_selector);
		return this;
	}

	public HeaderView setTitle(int resid) {
		title.setText(resid);
		return this;
	}

	public HeaderView setTitle(CharSequence text) {
		title.setText(text);
		return this;
	}

	public String getTitle() {
		return title.getText().toString();
	}

	public HeaderView setTitleBackgroud(int resid) {
		title.setBackgroundResource(resid);
		return this;
	}

	public HeaderView setBackClass(Class<Activity> clzz) {
		this.clazz = clzz;
		return this;
	}

	public void setNeedStart(boolean needStart) {
		this.needStart = needStart;
	}

	/**
	 * False by default, so back only finishes the current screen.
	 */
	private boolean needStart;

	@OnClick(R.id.header_left_small)
	public void back() {
		// The activity is finished first; the new activity is then started from the finishing
		// activity when needStart is set.
		currentActivity.finish();
		if (needStart) {
			if (currentActivity != null) {
				ActivityUtils.startActivity(currentActivity, clazz);
			}
		}
	}
}
