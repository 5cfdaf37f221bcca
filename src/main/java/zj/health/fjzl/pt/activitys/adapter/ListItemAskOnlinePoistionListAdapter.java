/*
 * Shows ListItemPosition entries as position labels using the list_item_doctor_online_poistion
 * layout. createFactory wraps each row view in a ViewHolder bound through BK.inject. init sets the
 * label text, picks a background by the row's index, and marks the label selected from the item's
 * flag.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.askonline.model.ListItemPosition;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemAskOnlinePoistionListAdapter extends FactoryAdapter<ListItemPosition> {

	public ListItemAskOnlinePoistionListAdapter(Context context) {
		super(context);
	}

	public ListItemAskOnlinePoistionListAdapter(Context context, List<ListItemPosition> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemPosition> createFactory(View convertView) {
		return new ViewHolder(convertView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_doctor_online_poistion;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPosition> {

		@InjectView(R.id.poistion)
		TextView poistion;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemPosition t, int position, FactoryAdapter<ListItemPosition> adapter) {

			poistion.setText(t.position);
			// Indices 0 to 2 get style 1, 3 to 5 get style 2, and 6 or more get style 3; for
			// example, position 4 uses btn_poistion_2_selector.
			if(position<3){
				poistion.setBackgroundResource(R.drawable.btn_poistion_1_selector);
			}else if(position>2&&position<6){
				poistion.setBackgroundResource(R.drawable.btn_poistion_2_selector);
			}else{
				poistion.setBackgroundResource(R.drawable.btn_poistion_3_selector);
			}
			
			// Selection is set in both branches, so a reused view never keeps the previous item's
			// state.
			if(t.flag)				
				poistion.setSelected(true);
				else
			poistion.setSelected(false);
		}
	}
}
