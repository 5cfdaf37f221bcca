package zj.health.fjzl.pt.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.List;

import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.adapter.MultiTypeViewTypeListener;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * The list fragment of IcoItemListFragment for rows of several layouts: it swaps among a progress
 * bar, the list and an empty view, and loads its items through a ListPagerRequestListener.
 */
public abstract class ItemListMultiTypeFragment<E extends List<V>, V extends MultiTypeViewTypeListener>
		extends DialogFragment implements OnLoadingDialogListener<E> {

	/**
	 * true while the list or empty view shows, false while the progress bar shows.
	 */
	protected boolean listShown;

	protected ListView listView;

	protected View emptyView;

	protected ProgressBar progressBar;

	protected E items;

	protected ListPagerRequestListener loader;

	public boolean isEmpty() {
		return items == null || items.isEmpty();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Items kept across a view rebuild show at once; only an empty list loads the first page.
		if (!isEmpty())
			setListShown(true, false);
		else {
			loader = createLoader();
			loader.requestIndex();
		}
	}

	@Override
	public void show() {
		setListShown(false);
	}

	@Override
	public void dismiss(Message s) {
		// A failed request (what other than 200) redraws the items, or shows the empty view.
		if (s.what != 200)
			if (!items.isEmpty())
				notifyDataSetChanged();
			else
				setListShown(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_fragment_list_ico, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		listShown = false;
		emptyView = progressBar = null;
		listView = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listView = (ListView) view.findViewById(R.id.list_view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onListItemClick((ListView) parent, view, position, id);
			}
		});
		progressBar = (ProgressBar) view.findViewById(R.id.ico_pb_loading);
		emptyView = view.findViewById(R.id.list_empty_view);
		configureList(getActivity(), getListView());
	}

	protected void configureList(Activity activity, ListView listView) {
		if (items == null)
			items = createListData();
		listView.setAdapter(new HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>>(listView,
				createAdapter(items)));
	}

	public void forceRefresh() {
		if (isUsable()) {
			// Clears the items, shows the progress bar and restarts from the first page.
			items.clear();
			notifyDataSetChanged();
			setListShown(false);
			loader.requestIndex();
		}
	}

	/**
	 * Asks for the next page.
	 */
	public void refresh() {
		if (isUsable())
			loader.requestNext();
	}

	@Override
	public void onLoadFinish(E t) {
		// Each page is appended. Items are cleared only by forceRefresh.
		if (items != null)
			items.addAll(t);
		setListShown(true, isResumed());
		notifyDataSetChanged();
	}

	abstract protected MultiTypeFactoryAdapter<V> createAdapter(List<V> items);

	public void onListItemClick(ListView l, View v, int position, long id) {
		// Empty stub
	}

	abstract protected E createListData();

	/**
	 * Create the loader for this list
	 * 
	 * @return non-null loader
	 */
	protected abstract ListPagerRequestListener createLoader();

	@Override
	public abstract int getLoadingText();

	public ListView getListView() {
		return listView;
	}

	@SuppressWarnings("unchecked")
	protected HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>> getListAdapter() {
		return listView != null ? (HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>>) listView
				.getAdapter() : null;
	}

	private void notifyDataSetChanged() {
		HeaderFooterListAdapter<MultiTypeFactoryAdapter<V>> root = getListAdapter();
		if (root != null)
			root.getWrappedAdapter().notifyDataSetChanged();
	}

	private void setListShown(boolean shown) {
		setListShown(shown, true);
	}

	private void setListShown(boolean shown, boolean animate) {
		if (!isUsable())
			return;
		// In the same state only the choice between list and empty view is redone; a state change
		// swaps the progress bar with one of them and fades that view in.
		View content = items.isEmpty() ? emptyView : listView;
		View other = items.isEmpty() ? listView : emptyView;
		if (shown == listShown) {
			if (shown) {
				ViewUtils.setGone(other, true);
				ViewUtils.setGone(content, false);
			}
			return;
		}
		listShown = shown;
		if (shown) {
			ViewUtils.setGone(progressBar, true);
			ViewUtils.setGone(other, true);
			fadeIn(content, animate);
			ViewUtils.setGone(content, false);
		} else {
			ViewUtils.setGone(listView, true);
			ViewUtils.setGone(emptyView, true);
			fadeIn(progressBar, animate);
			ViewUtils.setGone(progressBar, false);
		}
	}

	private void fadeIn(View view, boolean animate) {
		if (view != null)
			if (animate)
				view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
						android.R.anim.fade_in));
			else
				view.clearAnimation();
	}
}
