/*
 * Fills grid cells from PatientFileModel items using the list_view_manage_patient_medio layout.
 * createFactory wraps a cell view in a ViewHolder whose constructor binds the date and time views
 * through BK.inject. init then writes one item's values into them. One constructor starts with no
 * data and the other with a given list.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class GridItemPatientMedioListAdapter extends FactoryAdapter<PatientFileModel> {

	public GridItemPatientMedioListAdapter(Context context) {
		super(context);
	}

	public GridItemPatientMedioListAdapter(Context context, List<PatientFileModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<PatientFileModel> createFactory(View convertView) {
		return new ViewHolder(convertView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_view_manage_patient_medio;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientFileModel> {

		@InjectView(R.id.time)
		TextView time;
		@InjectView(R.id.date)
		TextView date;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(PatientFileModel t, int position, FactoryAdapter<PatientFileModel> adapter) {
			date.setText(t.create_time);
			// The view named time shows the size field, not a time value.
			time.setText(t.size);

		}
	}
}
