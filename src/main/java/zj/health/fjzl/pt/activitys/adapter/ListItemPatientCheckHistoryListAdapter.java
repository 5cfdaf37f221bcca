/*
 * Shows a patient's check history, one row per check, with its name, its check time and two status
 * icons. It uses the same list_item_patient_fullcheck layout as
 * ListItemPatientFullCheckJcListAdapter, but it also binds the stats and photo images in that
 * layout.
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
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckHistory;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemPatientCheckHistoryListAdapter extends FactoryAdapter<ListItemCheckHistory> {

	public ListItemPatientCheckHistoryListAdapter(Context context) {
		super(context);
				
	}
	
	public ListItemPatientCheckHistoryListAdapter(Context context, List<ListItemCheckHistory> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemCheckHistory> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
	    return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCheckHistory> {
		@InjectView(R.id.list_text) TextView list_text;
		@InjectView(R.id.list_date) TextView list_date;
		@InjectView(R.id.stats) ImageView stats;
		@InjectView(R.id.photo) ImageView photo;
		public ViewHolder(View view) {
			BK.inject(this, view);
		}
		@Override
		public void init(ListItemCheckHistory value, int position, FactoryAdapter<ListItemCheckHistory> adapter) {
			// check_time is shown as it is stored, with no formatting.
			list_text.setText(value.name);
			list_date.setText(value.check_time);
			
			// Both flags are compared against "1" only, and any other non-null value takes the
			// else branch. Because equals is called on the field, a null flag throws
			// NullPointerException.
			if(value.is_update.equals("1")) {
				ViewUtils.setInvisible(stats, false);
			}else{
				ViewUtils.setInvisible(stats, true);
			}
			
			if(value.is_picture.equals("1")) {
				ViewUtils.setGone(photo, false);
			}else{
				ViewUtils.setGone(photo, true);
			}
		}
	}
}
