/*
 * Shows a patient's examination records, one row per record, with its resultsexaminealias and
 * approvedate. It uses the same list_item_patient_fullcheck layout as
 * ListItemPatientCheckHistoryListAdapter but fills only the two text views.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemPatientFullCheckJcListAdapter extends FactoryAdapter<ListItemPatientFullcheckJc> {

	public ListItemPatientFullCheckJcListAdapter(Context context) {
		super(context);
				
	}
	
	public ListItemPatientFullCheckJcListAdapter(Context context, List<ListItemPatientFullcheckJc> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemPatientFullcheckJc> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
	    // Because this adapter shares the layout, any icons in it keep the visibility the layout
	    // gives them, since this holder never changes them.
	    return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPatientFullcheckJc> {
		@InjectView(R.id.list_text) TextView list_text;
		@InjectView(R.id.list_date) TextView list_date;
		public ViewHolder(View view) {
			BK.inject(this, view);
		}
		@Override
		public void init(ListItemPatientFullcheckJc value, int position, FactoryAdapter<ListItemPatientFullcheckJc> adapter) {
			// Both values are shown as they are stored, with no formatting.
			list_text.setText(value.resultsexaminealias);
			list_date.setText(value.approvedate);
		}
	}
}
