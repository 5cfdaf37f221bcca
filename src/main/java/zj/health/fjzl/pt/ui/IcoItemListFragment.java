/*
 * Base list fragment that switches one layout among a progress bar, an empty view and a ListView
 * while a ListPagerRequestListener loads data into a shared items list. onViewCreated finds the
 * views, and configureList creates items and the adapter. onActivityCreated then either shows the
 * kept items or creates the loader and calls requestIndex. Results arrive through the
 * OnLoadingDialogListener methods: show marks loading, onLoadFinish appends the page to items and
 * shows the list, and dismiss handles non-200 outcomes. setListShown keeps listShown in step with
 * which view is visible, so repeated calls cause no extra animation.
 */
package zj.health.fjzl.pt.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public abstract class IcoItemListFragment<E extends List<V>, V> extends
		DialogFragment implements OnLoadingDialogListener<E> {
	private static final String FORCE_REFRESH = "forceRefresh";

    /**
     * True once the list or empty view has replaced the progress bar. It is reset in onDestroyView
     * so a recreated view starts from loading.
     */
    protected boolean listShown;

	protected ListView listView;

	protected View emptyView;

	protected TextView emptyText;

	protected ProgressBar progressBar;

	/**
	 * Created once by configData and kept across view recreation, so a returning fragment can show
	 * old rows without reloading.
	 */
	protected E items;

	protected ListPagerRequestListener loader;

	protected static boolean isForceRefresh(final Bundle actionArgs) {
		return actionArgs != null && actionArgs.getBoolean(FORCE_REFRESH, false);
	}

	private void configData() {
		if (items == null)
			items = createListData();
	}

	public ListPagerRequestListener getLoader() {
		return loader;
	}

	public boolean isEmpty() {
		return items == null || items.isEmpty();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Items still held from an earlier view are shown without animation. Only an empty list
		// creates a new loader and requests the first page.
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
		// A 200 result is shown by onLoadFinish. On any other code, existing rows are just
		// refreshed, and with no rows setListShown(true) swaps the progress bar for the empty
		// view.
		if (s.what != 200)
			if (!items.isEmpty())
				notifyDataSetChanged();
			else
				setListShown(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_fragment_list_ico, container,
				false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		listShown = false;
		// The views are dropped so nothing holds the old layout, while items and loader survive.
		emptyView = progressBar = null;
		listView = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listView = (ListView) view.findViewById(R.id.list_view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				onListItemClick((ListView) parent, view, position, id);
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				return onListItemLongClick((ListView) parent, view, position,
						id);
			}
		});
		progressBar = (ProgressBar) view.findViewById(R.id.ico_pb_loading);
		emptyText = (TextView) view.findViewById(R.id.list_empty_text);
		emptyView = view.findViewById(R.id.list_empty_view);
		configureList(getActivity(), getListView());
	}

	protected void configureList(Activity activity, ListView listView) {
		configData();
		listView.setAdapter(createAdapter());
	}

	public void forceRefresh() {
		Bundle bundle = new Bundle();
		bundle.putBoolean(FORCE_REFRESH, true);
		refresh(bundle);
	}

	public void refresh() {
		refresh(null);
	}

	/**
	 * A forced refresh empties items, shows the progress bar and restarts from the first page. A
	 * plain refresh asks the loader for the next page and keeps the current rows. Nothing happens
	 * while detached.
	 */
	private void refresh(final Bundle args) {
		if (isUsable()) {
			if (isForceRefresh(args)) {
				items.clear();
				notifyDataSetChanged();
				setListShown(false);
				loader.requestIndex();
			} else
				loader.requestNext();
		}
	}

	@Override
	public void onLoadFinish(E t) {
		// Each loaded page is appended, so pages accumulate until a forced refresh clears them.
		if (items != null)
			items.addAll(t);
		showList();
		notifyDataSetChanged();
	}

	protected HeaderFooterListAdapter<FactoryAdapter<V>> createAdapter() {
		FactoryAdapter<V> wrapped = createAdapter(items);

		return new HeaderFooterListAdapter<FactoryAdapter<V>>(getListView(),
				wrapped);
	}

	abstract protected FactoryAdapter<V> createAdapter(List<V> items);

	public void onListItemClick(ListView l, View v, int position, long id) {
		// Empty stub
	}

	public boolean onListItemLongClick(ListView l, View v, int position,
			long id) {
		return false;
	}

	protected void showList() {
		setListShown(true, isResumed());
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
	protected HeaderFooterListAdapter<FactoryAdapter<V>> getListAdapter() {
		return listView != null ? (HeaderFooterListAdapter<FactoryAdapter<V>>) listView
				.getAdapter() : null;
	}

	/**
	 * Reaches into the HeaderFooterListAdapter for the wrapped FactoryAdapter and notifies it.
	 * Does nothing before a view exists.
	 */
	public IcoItemListFragment<E, V> notifyDataSetChanged() {
		HeaderFooterListAdapter<FactoryAdapter<V>> root = getListAdapter();
		if (root != null) {
			FactoryAdapter<V> typeAdapter = root.getWrappedAdapter();
			if (typeAdapter != null)
				typeAdapter.notifyDataSetChanged();
		}

		return this;
	}

	/**
	 * Set the fragment's list adapter
	 * 
	 * @param adapter
	 * @return this fragment
	 */
	protected IcoItemListFragment<E, V> setListAdapter(ListAdapter adapter) {
		if (listView != null)
			listView.setAdapter(adapter);

		return this;
	}

	/**
	 * Start fade in animation on the given view
	 * 
	 * @param view
	 * @param animate
	 * @return this fragment
	 */
	private IcoItemListFragment<E, V> fadeIn(View view, boolean animate) {
		if (view != null)
			if (animate)
				view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
						android.R.anim.fade_in));
			else
				view.clearAnimation();
		return this;
	}

	/**
	 * Show the view
	 * 
	 * @param view
	 * @return this fragment
	 */
	private IcoItemListFragment<E, V> show(View view) {
		ViewUtils.setGone(view, false);
		return this;
	}

	/**
	 * Hide the view
	 * 
	 * @param view
	 * @return this fragment
	 */
	private IcoItemListFragment<E, V> hide(View view) {
		ViewUtils.setGone(view, true);
		return this;
	}

	public IcoItemListFragment<E, V> setListShown(boolean shown) {
		return setListShown(shown, true);
	}

	/**
	 * @param shown
	 * @param animate
	 * @return this fragment
	 */
	public IcoItemListFragment<E, V> setListShown(boolean shown, boolean animate) {
		if (!isUsable())
			return this;

		// In the same state as before, only a shown list is re-checked, switching between list and
		// empty view without animation as items became empty or filled.
		if (shown == listShown) {
			if (shown)
				if (items.isEmpty())
					hide(listView).show(emptyView);
				else
					hide(emptyView).show(listView);
		} else {
			// When the state changes, showing hides the progress bar and fades in the list, or the
			// empty view when items is empty. Hiding brings back the progress bar.
			listShown = shown;

			if (shown)
				if (!items.isEmpty())
					hide(progressBar).hide(emptyView)
							.fadeIn(listView, animate).show(listView);
				else
					hide(progressBar).hide(listView)
							.fadeIn(emptyView, animate).show(emptyView);
			else
				hide(listView).hide(emptyView).fadeIn(progressBar, animate)
						.show(progressBar);
		}

		return this;
	}

	/**
	 * Set empty text for list
	 * 
	 * @param message
	 * @return this fragment
	 */
	protected IcoItemListFragment<E, V> setEmptyText(String message) {
		if (emptyText != null)
			emptyText.setText(message);
		return this;
	}

	/**
	 * Set empty text for list
	 * 
	 * @param resId
	 * @return this fragment
	 */
	protected IcoItemListFragment<E, V> setEmptyText(int resId) {
		if (emptyText != null)
			emptyText.setText(resId);
		return this;
	}
}
