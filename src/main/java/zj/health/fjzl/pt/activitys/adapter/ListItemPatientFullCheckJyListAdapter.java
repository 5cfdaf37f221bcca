/*
 * Shows ListItemPatientFullcheckJy items as rows of the list_item_patient_fullcheck layout, each
 * with a text line and a date. FactoryAdapter asks createFactory for a ViewHolder wrapping each
 * row's root view, and that holder's init copies examinaim into list_text and check_time into
 * list_date.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJy;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemPatientFullCheckJyListAdapter extends
		FactoryAdapter<ListItemPatientFullcheckJy> {

	public ListItemPatientFullCheckJyListAdapter(Context context) {
		super(context);
	}

	public ListItemPatientFullCheckJyListAdapter(Context context,
			List<ListItemPatientFullcheckJy> objects) {
		super(context, objects);
	}

	/**
	 * The root view handed in must contain both list_text and list_date, because binding throws
	 * when either id is missing.
	 */
	@Override
	protected ViewHolderFactory<ListItemPatientFullcheckJy> createFactory(
			View rootView) {
		return new ViewHolder(rootView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<ListItemPatientFullcheckJy> {

		@InjectView(R.id.list_text)
		TextView list_text;
		@InjectView(R.id.list_date)
		TextView list_date;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemPatientFullcheckJy data, int position,
				FactoryAdapter<ListItemPatientFullcheckJy> holder) {

			list_date.setText(data.check_time);
			list_text.setText(data.examinaim);
		}

	}

}
