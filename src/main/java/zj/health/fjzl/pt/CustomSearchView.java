/*
 * Drives a search bar made of an edit text, a search button and a clear image, all looked up in an
 * activity's layout. Typing toggles the clear image and the search button, and can feed a Filter
 * for live results. Tapping search trims the text, shows a toast when it is empty, and otherwise
 * passes it to the listener once verify accepts it. The constructor needs the activity's content
 * view already set, and the setters return this so they can be chained.
 */
package zj.health.fjzl.pt;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class CustomSearchView implements TextWatcher {

	public static interface OnSearchListener {
		boolean verify(String ketword);

		void search(String keyword);
	}

	@InjectView(R.id.search_edit)
	EditText input;
	@InjectView(R.id.search_button)
	Button search;
	@InjectView(R.id.search_quit)
	ImageView quit;

	private OnSearchListener mOnSearchListener;
	private int mResId;
	private int mInvalidResId;
	private Filter mFilter;

	@SuppressWarnings("deprecation")
	public CustomSearchView(Activity activity) {
		BK.inject(this, activity);
		input.addTextChangedListener(this);
		// The button starts disabled; afterTextChanged enables it only once the input holds text.
		search.setEnabled(false);
	}

	public CustomSearchView setFilter(Filter filter) {
		this.mFilter = filter;
		// With a filter set, results follow each keystroke, so the search button is hidden.
		return this.setGoneButton(true);
	}

	public CustomSearchView setHint(int resId) {
		input.setHint(resId);
		return this;
	}

	public CustomSearchView setHint(String text) {
		input.setHint(text);
		return this;
	}

	public CustomSearchView setOnSearchListener(OnSearchListener monSearchListener) {
		this.mOnSearchListener = monSearchListener;
		return this;
	}

	/**
	 * A value of 0 means no custom message, so the default empty-search toast is used.
	 */
	public CustomSearchView setEmpty(int resId) {
		mResId = resId;
		return this;
	}

	public CustomSearchView setInvalid(int resId) {
		this.mInvalidResId = resId;
		return this;
	}

	public int getInvalidResId() {
		return mInvalidResId;
	}

	public CustomSearchView setGoneButton(boolean gone) {
		ViewUtils.setGone(search, gone);
		return this;
	}

	public CustomSearchView setInputType(int type) {
		input.setInputType(type);
		return this;
	}

	@OnClick(R.id.search_quit)
	public void clean(ImageButton view) {
		this.clean();
	}

	public CustomSearchView clean() {
		input.setText(null);
		return this;
	}

	public CustomSearchView setText(String text) {
		input.setText(text);
		// Puts the cursor after the last character, for example at 5 for "fever"; null text places
		// it at 0.
		input.setSelection(text == null ? 0 : text.length());
		return this;
	}

	@OnClick(R.id.search_button)
	public void search(Button button) {
		// Trimming makes input like "   " count as empty.
		final String text = input.getText().toString().trim();
		if (TextUtils.isEmpty(text)) {
			if (mResId != 0) {
				Toaster.show(button.getContext().getApplicationContext(), mResId);
			} else {
				Toaster.show(button.getContext().getApplicationContext(), R.string.search_empty_toast);
			}
			return;
		}

		// With no listener, or when verify returns false, the search is dropped silently with no
		// toast.
		if (mOnSearchListener != null && mOnSearchListener.verify(text)) {
			mOnSearchListener.search(text);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Empty text hides the clear image and disables search; any text, even spaces, shows it
		// and enables search.
		if (s == null || TextUtils.isEmpty(s.toString())) {
			ViewUtils.setGone(quit, true);
			search.setEnabled(false);
		} else {
			ViewUtils.setGone(quit, false);
			search.setEnabled(true);
		}
		// The filter gets the raw, untrimmed text on every change, including the empty string
		// after clearing.
		if (mFilter != null) {
			mFilter.filter(s.toString());
		}
	}

}
