package zj.health.fjzl.pt.ui;

import android.widget.AbsListView;

/**
 * For lists that load older rows at the top: reaching the first row shows the indicator and asks
 * the loader for the next page, once, until the indicator is hidden again. As everywhere in ui/,
 * hasMore() false means more pages remain.
 */
public class ListViewScrollHeader implements AbsListView.OnScrollListener {

	private final ListPagerRequestListener loader;

	private final ResourceLoadingIndicator indicator;

	public ListViewScrollHeader(ListPagerRequestListener loader, ResourceLoadingIndicator indicator) {
		this.loader = loader;
		this.indicator = indicator;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Ignore
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		if (firstVisibleItem == 0 && totalItemCount > 0 && !indicator.isShow()
				&& !loader.hasMore()) {
			indicator.setVisible(true);
			loader.requestNext();
		}
	}
}
