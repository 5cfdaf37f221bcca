/*
 * Shows DiscomfortBodyModel items as rows that pair a body part name with its symptom text.
 * createFactory wraps each inflated row in a ViewHolder whose two TextViews are bound in its
 * constructor. init then copies the item's body_name and sympton fields into them on every bind.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.DiscomfortBodyModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemDiscomfortSymptonListAdapter extends FactoryAdapter<DiscomfortBodyModel> {

    public ListItemDiscomfortSymptonListAdapter(final Context context) {
        super(context);
    }

    public ListItemDiscomfortSymptonListAdapter(final Context context,
                                 final List<DiscomfortBodyModel> items) {
        super(context, items);
    }

	@Override
	protected FactoryAdapter.ViewHolderFactory<DiscomfortBodyModel> createFactory(final View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_working_my_patient_discomfort_body;
	}

    static class ViewHolder extends
            ViewHolderFactoryAdapter<DiscomfortBodyModel> {
        @InjectView(R.id.body_name)
        TextView body_name;
        @InjectView(R.id.sympton)
        TextView sympton;

        public ViewHolder(final View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(DiscomfortBodyModel item, int position,
                         FactoryAdapter<DiscomfortBodyModel> adapter) {
            // Both texts are set on every call, so a holder reused for another item shows only
            // that item's values.
            body_name.setText(item.body_name);
            sympton.setText(item.sympton);
        }
    }
}
