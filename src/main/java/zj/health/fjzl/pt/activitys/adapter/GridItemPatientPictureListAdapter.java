/*
 * Fills grid cells from PatientFileModel items using the list_view_manage_patient_photo layout.
 * createFactory wraps a cell view in a ViewHolder whose constructor binds the photo and date views
 * through BK.inject. init shows the item's create_time and loads an image from the item's path
 * into the photo view.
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

public class GridItemPatientPictureListAdapter extends FactoryAdapter<PatientFileModel> {

	public GridItemPatientPictureListAdapter(Context context) {
		super(context);
	}

	public GridItemPatientPictureListAdapter(Context context, List<PatientFileModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<PatientFileModel> createFactory(View convertView) {
		return new ViewHolder(convertView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_view_manage_patient_photo;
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
			// A fresh options object is built on each init because it is tied to this holder's
			// photo view.
			PicassoBitmapOptions options = new PicassoBitmapOptions(photo);
			// Asks for an 80 by 80 target size and shows bg_patient_photo_defult if loading fails.
			options.setTargetHeight(80).setTargetWidth(80).error(R.drawable.bg_patient_photo_defult);
			// Loads from t.path with a null third argument, so no completion callback is passed.
			photo.loadImage(t.path, options, null);
		}
	}
}
