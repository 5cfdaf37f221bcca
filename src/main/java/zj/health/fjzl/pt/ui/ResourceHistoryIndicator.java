package zj.health.fjzl.pt.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import zj.health.fjzl.pt.R;

/**
 * A header row above a conversation that opens its history screen when tapped.
 */
public class ResourceHistoryIndicator extends ResourceLoadingIndicator {

	private Class<? extends Activity> historyClass;

	private OnIntentHistoryPutListener listener;

	public ResourceHistoryIndicator(final Activity activity) {
		super(LayoutInflater.from(activity).inflate(R.layout.layout_history_indicator, null));
		getView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (historyClass == null)
					return;
				Intent intent = new Intent(activity, historyClass);
				if (listener != null)
					listener.put(intent);
				activity.startActivity(intent);
			}
		});
	}

	/**
	 * The screen a tap opens, and the listener that puts its extras.
	 */
	public void setClass(Class<? extends Activity> clazz, OnIntentHistoryPutListener listener) {
		this.historyClass = clazz;
		this.listener = listener;
	}

	/**
	 * Attaches to the adapter as a header: the history lies above the newest messages.
	 */
	@Override
	public void setList(HeaderFooterListAdapter<?> adapter, boolean visible) {
		setList(adapter, visible, false);
	}

	public interface OnIntentHistoryPutListener {
		void put(Intent intent);
	}
}
