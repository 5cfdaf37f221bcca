/*
 * Shows the rows of a test result sheet, each with an item's name, result and unit copied straight
 * from the model. The rows are for display only, because isEnabled returns false for every
 * position.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemPatientCheckJydMainListAdapter extends FactoryAdapter<ListItemPatientFullcheckJyDetail> {

	public ListItemPatientCheckJydMainListAdapter(Context context) {
		super(context);
	}
	
	public ListItemPatientCheckJydMainListAdapter(Context context, List<ListItemPatientFullcheckJyDetail> items) {
		super(context, items);
	}
	
	/**
	 * With every position disabled, a ListView neither selects these rows nor reports clicks on
	 * them.
	 */
	@Override 
	public boolean isEnabled(int position) { return false; }

	@Override
	protected ViewHolderFactory<ListItemPatientFullcheckJyDetail> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
	    return R.layout.list_item_patient_check_jyd_main;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPatientFullcheckJyDetail> {
		@InjectView(R.id.chinese_name) TextView chinese_name;
		@InjectView(R.id.test_result) TextView test_result;
		@InjectView(R.id.unit) TextView unit;
		public ViewHolder(View view) {
			BK.inject(this, view);
		}
		/**
		 * The values are set unchanged, with no null checks and no formatting, so a null field
		 * shows as empty text.
		 */
		@Override
		public void init(ListItemPatientFullcheckJyDetail value, int position, FactoryAdapter<ListItemPatientFullcheckJyDetail> adapter) {
			chinese_name.setText(value.chinese_name);
			test_result.setText(value.test_result);
			unit.setText(value.unit);
		}
	}
}
