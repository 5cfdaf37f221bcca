/*
 * Shows ListItemSuifangContent items in the single-text layout list_item_single_text, putting each
 * item's content field into the row's key TextView. createFactory wraps every row root view in a
 * ViewHolder, and init fills that holder from one item.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemSuifangContent;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemSuifangContentListAdapter extends
		FactoryAdapter<ListItemSuifangContent> {

	public ListItemSuifangContentListAdapter(Context context) {
		super(context);
	}

	public ListItemSuifangContentListAdapter(Context context,
			List<ListItemSuifangContent> objects) {
		super(context, objects);
	}

	/**
	 * The row view must contain list_text, the id that key is bound from.
	 */
	@Override
	protected ViewHolderFactory<ListItemSuifangContent> createFactory(
			View rootView) {
		return new ViewHolder(rootView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_single_text;
	}

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<ListItemSuifangContent> {
		@InjectView(R.id.list_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemSuifangContent data, int position,
				FactoryAdapter<ListItemSuifangContent> holder) {
			// This adapter reads content, where the other single-text adapters here read name.
			key.setText(data.content);
		}

	}

}
