/*
 * Shows each NurseStepModel as one line of text, its illness_name, in the shared
 * list_item_single_text layout. The base adapter gets the layout and the holder from the two
 * overrides.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.nurse.model.NurseStepModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemNurseStepListAdapter extends FactoryAdapter<NurseStepModel> {

	public ListItemNurseStepListAdapter(Context context) {
		super(context);
	}

	public ListItemNurseStepListAdapter(Context context, List<NurseStepModel> list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory<NurseStepModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_single_text;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<NurseStepModel> {
		@InjectView(R.id.list_text)
		TextView key;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		/**
		 * Sets only the key text; the row has no other view to update, so nothing from an earlier
		 * item can remain on a reused row.
		 */
		@Override
		public void init(NurseStepModel item, int position, FactoryAdapter<NurseStepModel> adapter) {
			key.setText(item.illness_name);
		}

	}
}
