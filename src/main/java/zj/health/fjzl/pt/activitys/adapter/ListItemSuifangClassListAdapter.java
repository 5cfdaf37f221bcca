/*
 * Shows ListItemClassModel items as rows of the single-text layout list_item_single_text.
 * createFactory gives each row root view a ViewHolder, and init writes the item's name into its
 * one TextView, key.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemClassModel;

public class ListItemSuifangClassListAdapter extends
		FactoryAdapter<ListItemClassModel> {

	public ListItemSuifangClassListAdapter(Context context) {
		super(context);
	}

	public ListItemSuifangClassListAdapter(Context context,
			List<ListItemClassModel> objects) {
		super(context, objects);
	}

	/**
	 * The row view must contain the list_text view that key is bound from, or binding throws.
	 */
	@Override
	protected ViewHolderFactory<ListItemClassModel> createFactory(View rootView) {
		return new ViewHolder(rootView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_single_text;
	}

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<ListItemClassModel> {
		@InjectView(R.id.list_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemClassModel data, int position,
				FactoryAdapter<ListItemClassModel> holder) {
			key.setText(data.name);
		}

	}

}
