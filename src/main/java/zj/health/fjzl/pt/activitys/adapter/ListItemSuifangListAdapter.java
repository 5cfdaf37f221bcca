/*
 * Shows PatientSuifangModel items as rows of the list_item_suifang layout with a date, the content
 * text and a status label. The ViewHolder maps the status code string to a label string and a text
 * color, reading both through the static context field. init depends on that field, which only the
 * list constructor sets.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientSuifangModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

@SuppressLint("ResourceAsColor")
public class ListItemSuifangListAdapter extends
		FactoryAdapter<PatientSuifangModel> {
	/**
	 * Shared by every instance and by the static ViewHolder; it holds the application Context of
	 * the last adapter built with a list, rather than the Context passed in.
	 */
	public static Context context;

	public ListItemSuifangListAdapter(Context context) {
		super(context);
	}

	public ListItemSuifangListAdapter(Context context,
			List<PatientSuifangModel> objects) {
		super(context, objects);
		// Storing the application Context rather than the passed one keeps this static field from
		// holding on to an Activity.
		ListItemSuifangListAdapter.context = context.getApplicationContext();
	}

	@Override
	protected ViewHolderFactory<PatientSuifangModel> createFactory(
			View rootView) {
		return new ViewHolder(rootView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_suifang;
	}

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<PatientSuifangModel> {

		@InjectView(R.id.date)
		TextView date;
		@InjectView(R.id.content)
		TextView content;
		@InjectView(R.id.status)
		TextView status;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(PatientSuifangModel data, int position,
				FactoryAdapter<PatientSuifangModel> holder) {
			date.setText(data.create_time);
			content.setText(data.content);
			// Status codes are compared as strings with the literal first, so a null status
			// matches no branch; each of "0" to "3" sets a label from the string resources and a
			// text color.
			if ("0".equals(data.status)) {
				status.setText(context.getString(R.string.patient_main_info_active_6_tip_1));
				status.setTextColor(context.getResources().getColor(R.color.patient_main_suifang_status_1));
			} else if ("1".equals(data.status)) {
				status.setText(context.getString(R.string.patient_main_info_active_6_tip_2));
				status.setTextColor(context.getResources().getColor(R.color.patient_main_suifang_status_2));
			} else if ("2".equals(data.status)) {
				status.setText(context.getString(R.string.patient_main_info_active_6_tip_3));
				status.setTextColor(context.getResources().getColor(R.color.patient_main_suifang_status_3));
			} else if ("3".equals(data.status)) {
				status.setText(context.getString(R.string.patient_main_info_active_6_tip_4));
				status.setTextColor(context.getResources().getColor(R.color.patient_main_suifang_status_1));
			}
		}

	}
}
