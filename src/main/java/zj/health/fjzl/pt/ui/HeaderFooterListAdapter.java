package zj.health.fjzl.pt.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.ListView.FixedViewInfo;

import java.util.ArrayList;

/**
 * Wraps a BaseAdapter with header and footer views that can be added and removed after the list
 * got this adapter. Each change is announced through the wrapped adapter, which holds the list's
 * observers.
 */
public class HeaderFooterListAdapter<E extends BaseAdapter> extends HeaderViewListAdapter {

	private final ListView list;

	private final ArrayList<FixedViewInfo> headers;

	private final ArrayList<FixedViewInfo> footers;

	private final E wrapped;

	public HeaderFooterListAdapter(ListView view, E adapter) {
		this(new ArrayList<FixedViewInfo>(), new ArrayList<FixedViewInfo>(), view, adapter);
	}

	private HeaderFooterListAdapter(ArrayList<FixedViewInfo> headers,
			ArrayList<FixedViewInfo> footers, ListView view, E adapter) {
		super(headers, footers, adapter);
		this.headers = headers;
		this.footers = footers;
		this.list = view;
		this.wrapped = adapter;
	}

	/**
	 * Adds a view above the first row; it is not clickable.
	 */
	public void addHeader(View view) {
		headers.add(fixed(view));
		wrapped.notifyDataSetChanged();
	}

	/**
	 * Adds a view below the last row; it is not clickable.
	 */
	public void addFooter(View view) {
		footers.add(fixed(view));
		wrapped.notifyDataSetChanged();
	}

	private FixedViewInfo fixed(View view) {
		FixedViewInfo info = list.new FixedViewInfo();
		info.view = view;
		info.data = null;
		info.isSelectable = false;
		return info;
	}

	@Override
	public boolean removeHeader(View v) {
		boolean removed = super.removeHeader(v);
		if (removed)
			wrapped.notifyDataSetChanged();
		return removed;
	}

	@Override
	public boolean removeFooter(View v) {
		boolean removed = super.removeFooter(v);
		if (removed)
			wrapped.notifyDataSetChanged();
		return removed;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Added headers and footers are never selectable.
		return headers.isEmpty() && footers.isEmpty() && super.areAllItemsEnabled();
	}

	@Override
	public E getWrappedAdapter() {
		return wrapped;
	}
}
