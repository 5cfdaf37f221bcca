package zj.health.fjzl.pt.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

/**
 * A loading row (progress bar and text) shown as a footer, or as a header for lists that load
 * older rows at the top, of a HeaderFooterListAdapter.
 */
public class ResourceLoadingIndicator {

	private final View view;

	private HeaderFooterListAdapter<?> adapter;

	private boolean footer = true;

	private boolean showing;

	public ResourceLoadingIndicator(Context context, int loadingResId) {
		this(LayoutInflater.from(context).inflate(R.layout.layout_loading_indicator, null));
		((TextView) view.findViewById(R.id.loading_indicator_text)).setText(loadingResId);
	}

	protected ResourceLoadingIndicator(View view) {
		this.view = view;
	}

	protected View getView() {
		return view;
	}

	/**
	 * Attaches to the adapter as a footer, shown at once.
	 */
	public void setList(HeaderFooterListAdapter<?> adapter) {
		setList(adapter, true);
	}

	/**
	 * Attaches to the adapter as a footer, shown or hidden.
	 */
	public void setList(HeaderFooterListAdapter<?> adapter, boolean visible) {
		setList(adapter, visible, true);
	}

	/**
	 * Attaches to the adapter, as a footer when footer is true, else as a header. An adapter
	 * attached before is left as it is.
	 */
	public void setList(HeaderFooterListAdapter<?> adapter, boolean visible, boolean footer) {
		this.adapter = adapter;
		this.footer = footer;
		this.showing = false;
		setVisible(visible);
	}

	/**
	 * Adds the view to or removes it from the adapter. Before setList nothing shows.
	 */
	public void setVisible(boolean visible) {
		if (adapter == null || visible == showing)
			return;
		if (visible) {
			if (footer)
				adapter.addFooter(view);
			else
				adapter.addHeader(view);
		} else if (footer)
			adapter.removeFooter(view);
		else
			adapter.removeHeader(view);
		showing = visible;
	}

	public boolean isShow() {
		return showing;
	}
}
