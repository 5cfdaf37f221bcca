/*
 * Shows ListItemClassModel entries as selectable rows in the list_item_indicators layout. The
 * FactoryAdapter base takes the row layout from getLayoutResourceId and wraps each row view in the
 * ViewHolder returned by createFactory. It then calls init to fill the row for an item.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemClassModel;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemUserMyPatientSettingListAdapter extends FactoryAdapter<ListItemClassModel> {

	public ListItemUserMyPatientSettingListAdapter(Context context) {
		super(context);
	}

	public ListItemUserMyPatientSettingListAdapter(Context context,	List<ListItemClassModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemClassModel> createFactory(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_indicators;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemClassModel> {

		@InjectView(R.id.list_text)
		TextView list_text;
		@InjectView(R.id.list_image)
		ImageView list_image;	//右侧 箭头
		@InjectView(R.id.list_button)
		Button list_button;		//选中按钮
		
		public ViewHolder(View v) {
			BK.inject(this, v);
		}

		@Override
		public void init(ListItemClassModel item, int position,
				FactoryAdapter<ListItemClassModel> adapter) {

			list_text.setText(item.name);
			
			// The arrow is hidden on every row, so only the text and the selection button are
			// visible.
			ViewUtils.setGone(list_image, true);
			
			// A row counts as chosen when its id equals its flag; for example, id 3 with flag 3
			// selects the button. The else branch clears the selection explicitly, so no earlier
			// state carries over into this bind.
			if (item.id == item.flag) {
				list_button.setSelected(true);
			}else {
				list_button.setSelected(false);
			}
		}
		
	}

}
