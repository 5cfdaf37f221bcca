/*
 * Multi-type list fragment that loads further pages as the user scrolls to the end, with a loading
 * indicator attached to the list adapter. show and dismiss bracket each load through hasRunning,
 * so onScroll never starts a second request while one is in progress.
 */
package zj.health.fjzl.pt.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;

@SuppressWarnings("rawtypes")
public abstract class ItemPageMultiFragmet<V extends MultiTypeViewTypeListener> extends
		ItemListMultiTypeFragment<List<V>, V> implements AbsListView.OnScrollListener {
	private ResourceLoadingIndicator loadingIndicator;

	private boolean hasRunning;

	@Override
	protected void configureList(Activity activity, ListView listView) {
		super.configureList(activity, listView);
		// On a recreated view, the existing indicator is attached to the new adapter instead of
		// being built again.
		if (loadingIndicator != null)
			loadingIndicator.setList(getListAdapter(), false);
		else {
			loadingIndicator = new ResourceLoadingIndicator(activity,
					getLoadingText());
			loadingIndicator.setList(getListAdapter());
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setOnScrollListener(this);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Ignore
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (isUsable() && !isEmpty() && loader != null) {
			// Do not start new loading process when current running or item
			// count is less than page size or loader has more elements
			if ((hasRunning == false && items.size() >= 20
					&& !loader.hasMore())) {
				// Show loading indicator when no more
				if (!loadingIndicator.isShow())
					loadingIndicator.setVisible(!loader.hasMore());
				else if (listView != null) {
					// Paging needs at least 20 items and a loader whose hasMore is false. The
					// first qualifying scroll only shows the indicator. A later one loads when the
					// last visible position reaches items.size(), for example position 20 with 20
					// items at positions 0–19.
					int lastVisiblePosition = listView.getLastVisiblePosition();
					if (lastVisiblePosition >= items.size())
						showMore();
				}
			}
		}
	}

	private void showMore() {
		refresh();
	}

	public void show() {
		hasRunning = true;
	}

	public void dismiss(Message s) {
		super.dismiss(s);
		hasRunning = false;
		loadingIndicator.setVisible(!loader.hasMore());
	}

	public int getLoadingText() {
		return R.string.list_end_load_text;
	};
}
