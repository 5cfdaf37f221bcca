/*
 * Shows the detail of one check-history record. The record type, title name, patient id and record
 * id come from intent extras. initUI starts CheckHistoryDetailTask with these ids and this
 * activity as the listener. onLoadFinish then fills the screen from the returned model: an
 * optional photo, then either a list of check items or a plain text result, chosen by type.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.ImagesActivity;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.CheckHistoryDetailModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.CheckHistoryDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.ScrollListView;
import zj.health.fjzl.pt.util.ViewUtils;

public class CheckHistoryDetailMainActivity extends BaseLoadingActivity<CheckHistoryDetailModel> {
	@InjectExtra("type") String type;
	@InjectExtra("name") String name;
	@InjectExtra("patient_id") long patient_id;
	@InjectExtra("id") long id;
	@InjectView(R.id.photo) NetworkedCacheableImageView photo;
	@InjectView(R.id.result_layout) LinearLayout result_layout;
	@InjectView(R.id.photo_layout) LinearLayout photo_layout;
	@InjectView(R.id.result) TextView result;
	@InjectView(R.id.listview) ScrollListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_working_patient_manage_my_patient_check_detail);

		BK.inject(this);

		init(savedInstanceState);

		// The header title is the record name passed in by the caller, not a fixed string
		// resource.
		new HeaderView(this).setTitle(name);

		initUI();
	}

	private void initUI() {
		new CheckHistoryDetailTask(this, this)
				.setParams(patient_id, id)
				.requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	/**
	 * Saves through BI into the same bundle that init hands to BI.restoreInstanceState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(final CheckHistoryDetailModel t) {
		// The photo section is handled only when the model has a non-null, non-empty picture list.
		// A null or empty list leaves the photo section untouched.
		if(t.picture!=null && t.picture.size()>0) {
			ViewUtils.setGone(photo_layout, false);
			PicassoBitmapOptions opts = new PicassoBitmapOptions(photo);
			opts.placeholder(R.drawable.ico_image_default);
			opts.error(R.drawable.ico_image_error);
			// Only the first URL is loaded as the thumbnail, with placeholder and error drawables
			// set on the options.
			photo.loadImage(t.picture.get(0), opts, null);

			photo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(CheckHistoryDetailMainActivity.this, ImagesActivity.class);
					intent.putExtra("position", 0);
					// The list is copied into a String array for the "urls" extra. The viewer
					// always opens at index 0, the image shown here.
					String urls[] = new String[t.picture.size()];
					t.picture.toArray(urls);
					intent.putExtra("urls", urls);
					startActivity(intent);
				}
			});
		}

		// Type "1" shows the rows of check_item_list through the item adapter. Any other type,
		// including null, shows the model's content text instead.
		if("1".equals(type)) {
			ViewUtils.setGone(listview, false);
			ListItemPatientCheckHistoryDetailItemListAdapter adapter = new ListItemPatientCheckHistoryDetailItemListAdapter(this, t.check_item_list);
			listview.setAdapter(adapter);
		} else {
			ViewUtils.setGone(result_layout, false);
			result.setText(t.content);
		}
	}
}
