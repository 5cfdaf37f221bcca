/*
 * Shows discomfort entries as rows of symptom text, time text and a status icon whose visibility
 * follows is_update. The adapter supplies the row layout and one ViewHolder per row, and the
 * holder's init fills a row from one item.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemDiscomfort;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemDiscomfortListAdapter extends FactoryAdapter<ListItemDiscomfort> {
	public ListItemDiscomfortListAdapter(Context context) {
		super(context);
	}

	public ListItemDiscomfortListAdapter(Context context, List<ListItemDiscomfort> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemDiscomfort> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	/**
	 * Extends ViewHolderFactoryAdapter, while the other holders here implement ViewHolderFactory
	 * directly.
	 */
	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDiscomfort> {

		@InjectView(R.id.list_text)
		TextView list_text;
		@InjectView(R.id.list_date)
		TextView list_date;
		@InjectView(R.id.stats)
		ImageView stats;

		public ViewHolder(View v) {
			BK.inject(this, v);
		}

		@Override
		public void init(ListItemDiscomfort item, int position, FactoryAdapter<ListItemDiscomfort> factoryAdapter) {
			list_text.setText(item.sympton);
			list_date.setText(item.time);
			// Passes false to ViewUtils.setInvisible only when is_update equals "1" and passes
			// true for any other value. is_update must not be null, since equals is called on it.
			if (item.is_update.equals("1")) {
				ViewUtils.setInvisible(stats, false);
			}else{
				ViewUtils.setInvisible(stats, true);
			}
		}
	}
}
