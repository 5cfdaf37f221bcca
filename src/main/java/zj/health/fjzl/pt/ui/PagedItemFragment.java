/*
 * Single-type version of the scroll-paging list. It adds to IcoItemListFragment a loading
 * indicator on the list adapter and a hasRunning flag that show sets and dismiss clears, so
 * onScroll requests the next page only between loads.
 */
package zj.health.fjzl.pt.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

import zj.health.fjzl.pt.R;

public abstract class PagedItemFragment<V> extends
		IcoItemListFragment<List<V>, V> implements AbsListView.OnScrollListener {
	private ResourceLoadingIndicator loadingIndicator;

	private boolean hasRunning;

	@Override
	protected void configureList(Activity activity, ListView listView) {
		super.configureList(activity, listView);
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
					// With 20 or more items and hasMore false, the first scroll makes the
					// indicator visible. Once it shows, a last visible position of at least
					// items.size(), such as 20 for rows 0–19, calls refresh, which asks the loader
					// for the next page.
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
		// Unlike the parent, this leaves the list visible during a page load instead of switching
		// to the progress bar.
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
