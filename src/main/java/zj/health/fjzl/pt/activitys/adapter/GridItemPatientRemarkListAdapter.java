/*
 * Fills grid cells from PatientFileModel items using the list_view_manage_patient_remark layout.
 * createFactory wraps a cell view in a ViewHolder whose constructor binds the photo and date views
 * through BK.inject. init shows the item's create_time and loads the image at its path.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class GridItemPatientRemarkListAdapter extends FactoryAdapter<PatientFileModel> {

	public GridItemPatientRemarkListAdapter(Context context) {
		super(context);
	}

	public GridItemPatientRemarkListAdapter(Context context, List<PatientFileModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<PatientFileModel> createFactory(View convertView) {
		return new ViewHolder(convertView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_view_manage_patient_remark;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientFileModel> {

		@InjectView(R.id.photo)
		NetworkedCacheableImageView photo;
		@InjectView(R.id.date)
		TextView date;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(PatientFileModel t, int position, FactoryAdapter<PatientFileModel> adapter) {
			date.setText(t.create_time);
			// A new options object is made on each init because it is bound to this holder's photo
			// view.
			PicassoBitmapOptions options = new PicassoBitmapOptions(photo);
			// Requests an 80 by 80 target and shows bg_patient_photo_defult on failure.
			options.setTargetHeight(80).setTargetWidth(80).error(R.drawable.bg_patient_photo_defult);
			// The image comes from t.path; the null argument means no load callback.
			photo.loadImage(t.path, options, null);
		}
	}
}
