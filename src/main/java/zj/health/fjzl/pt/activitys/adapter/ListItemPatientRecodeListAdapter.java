/*
 * Shows PatientRecodeModel items as rows of the list_item_patient_remark layout with a colored
 * marker, the name and the sxsj text. For each row the ViewHolder picks the marker color by
 * testing which of three string resources the name contains, then sets the two texts.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientRecodeModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemPatientRecodeListAdapter extends
		FactoryAdapter<PatientRecodeModel> {
	/**
	 * Static, so it holds the application Context of the last adapter built with the list
	 * constructor, which is the only one that sets it. The static ViewHolder reads strings
	 * through the Context of its own views in init.
	 */
	public static Context context;

	public ListItemPatientRecodeListAdapter(Context context) {
		super(context);
	}

	public ListItemPatientRecodeListAdapter(Context context,
			List<PatientRecodeModel> objects) {
		super(context, objects);
		ListItemPatientRecodeListAdapter.context = context.getApplicationContext();
	}

	@Override
	protected ViewHolderFactory<PatientRecodeModel> createFactory(View rootView) {
		return new ViewHolder(rootView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_remark;
	}

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<PatientRecodeModel> {

		@InjectView(R.id.front_list_item_image)
		ImageView front_list_item_image;

		@InjectView(R.id.list_text)
		TextView list_text;
		@InjectView(R.id.list_date)
		TextView list_date;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public void init(PatientRecodeModel data, int position,
				FactoryAdapter<PatientRecodeModel> holder) {
			Context context = front_list_item_image.getContext();
			// The tests run in a fixed order and the first match wins: a name containing both the
			// patient_tip_27 and patient_tip_28 strings gets patient_recode_3, and a name
			// containing none of the three gets patient_recode_4. data.name must not be null,
			// since contains is called on it.
			if (data.name.contains(context
					.getString(R.string.patient_tip_27))) {
				front_list_item_image.setBackgroundResource(R.color.patient_recode_3);
			} else if (data.name.contains(context
					.getString(R.string.patient_tip_28))) {
				front_list_item_image.setBackgroundResource(R.color.patient_recode_2);
			} else if (data.name.contains(context
					.getString(R.string.patient_tip_29))) {
				front_list_item_image.setBackgroundResource(R.color.patient_recode_1);
			} else {
				front_list_item_image.setBackgroundResource(R.color.patient_recode_4);
			}

			list_date.setText(data.sxsj);
			list_text.setText(data.name);
		}

	}
}
