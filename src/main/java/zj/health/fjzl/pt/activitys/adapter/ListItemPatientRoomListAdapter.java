/*
 * Shows PatientRoomModel items as rows of the list_item_patient_room layout. createFactory wraps
 * each row root view in a ViewHolder, and init writes the model's code into room_number and its
 * name into room_name.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientRoomModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemPatientRoomListAdapter extends
		FactoryAdapter<PatientRoomModel> {

	public ListItemPatientRoomListAdapter(Context context) {
		super(context);
	}

	public ListItemPatientRoomListAdapter(Context context,
			List<PatientRoomModel> objects) {
		super(context, objects);
	}

	/**
	 * The row view given here must contain room_number and room_name, because binding throws when
	 * either is missing.
	 */
	@Override
	protected ViewHolderFactory<PatientRoomModel> createFactory(View rootView) {
		return new ViewHolder(rootView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_room;
	}

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<PatientRoomModel> {

		@InjectView(R.id.room_number)
		TextView room_number;
		@InjectView(R.id.room_name)
		TextView room_name;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(PatientRoomModel data, int position,
				FactoryAdapter<PatientRoomModel> holder) {
			room_number.setText(data.code);
			room_name.setText(data.name);
		}

	}
}
