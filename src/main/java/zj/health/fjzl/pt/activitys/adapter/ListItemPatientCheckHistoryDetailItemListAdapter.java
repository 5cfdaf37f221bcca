/*
 * Lists the items of one check result, one row per item, with its name, value and unit. The
 * two-argument constructor stores the application context in a static field, and the static
 * ViewHolder reads that field to fetch text for items of type "2".
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckHistoryDetailItem;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemPatientCheckHistoryDetailItemListAdapter extends FactoryAdapter<ListItemCheckHistoryDetailItem> {

	/**
	 * The field is static because ViewHolder is a static nested class and has no adapter instance
	 * to reach. The application context is stored rather than the one passed in.
	 */
	public static Context context;
	public ListItemPatientCheckHistoryDetailItemListAdapter(Context context) {
		super(context);
		
	}
	
	public ListItemPatientCheckHistoryDetailItemListAdapter(Context context, List<ListItemCheckHistoryDetailItem> items) {
		super(context, items);
		ListItemPatientCheckHistoryDetailItemListAdapter.context = context.getApplicationContext();
	}

	@Override
	protected ViewHolderFactory<ListItemCheckHistoryDetailItem> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
	    return R.layout.list_item_working_my_patient_check_item;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCheckHistoryDetailItem> {
		
		@InjectView(R.id.name) TextView name;
		@InjectView(R.id.value) TextView value;
		@InjectView(R.id.unit) TextView unit;
		public ViewHolder(View view) {
			BK.inject(this, view);
		}
		@Override
		public void init(ListItemCheckHistoryDetailItem item, int position, FactoryAdapter<ListItemCheckHistoryDetailItem> adapter) {
			
			name.setText(item.name);
			// The type decides what is shown. Type "1" shows the value and unit as given. Type "2"
			// clears the unit and shows check_tip_14 when the value is "1", otherwise
			// check_tip_13. Any other type, null included, blanks both. Putting the literal first
			// in each equals call keeps a null type or value from throwing.
			if("1".equals(item.type)) {
				
				value.setText(item.value);
				unit.setText(item.unit);
			}else if("2".equals(item.type)) {
				unit.setText("");
				if("1".equals(item.value)) {
					value.setText(context.getString(R.string.check_tip_14));
				}else {
					value.setText(context.getString(R.string.check_tip_13));
				}
			}else {
				value.setText("");
				unit.setText("");
			}
		}
	}
}
