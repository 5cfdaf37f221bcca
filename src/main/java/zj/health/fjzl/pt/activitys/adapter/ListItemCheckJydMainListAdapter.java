/*
 * Shows a list of ListItemJydModel results as rows that cannot be selected, each from the
 * list_item_check_jyd_main layout. FactoryAdapter asks this class for the layout id and for a
 * holder per inflated row. The holder's init then writes the name, value, formatted unit and range
 * texts, and picks a state icon from the item's marker. The constructors store the application
 * context in a static field because the static nested holder needs it to format strings.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.check.model.ListItemJydModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemCheckJydMainListAdapter extends FactoryAdapter<ListItemJydModel> {

	/**
	 * Static and written by each constructor, so every holder formats with the context of the most
	 * recently built adapter.
	 */
	public static Context context;

	public ListItemCheckJydMainListAdapter(Context context) {
		super(context);
		this.context = context.getApplicationContext();
	}

	public ListItemCheckJydMainListAdapter(Context context, List<ListItemJydModel> items) {
		super(context, items);
		this.context = context.getApplicationContext();
	}

	/**
	 * Returning false for every position makes all rows non-clickable.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	protected ViewHolderFactory<ListItemJydModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_check_jyd_main;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemJydModel> {

		@InjectView(R.id.item_name)
		TextView item_name;
		@InjectView(R.id.result_data)
		TextView result_data;
		@InjectView(R.id.result_unit)
		TextView result_unit;
		@InjectView(R.id.ref_range)
		TextView ref_range;
		@InjectView(R.id.result_state)
		ImageView result_state;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemJydModel item, int position,
				FactoryAdapter<ListItemJydModel> adapter) {
			item_name.setText(item.item_name);
			result_data.setText(item.result_data);
			// 单位 最大 最小
			result_unit.setText(context.getString(R.string.check_tip_22, item.result_unit));
			// The two bounds are joined before formatting, e.g. low "3.5" and high "5.5" give the
			// argument "3.5-5.5" to check_tip_21.
			ref_range.setText(context.getString(R.string.check_tip_21, item.ref_range_low + "-"
					+ item.ref_range_high));

			// Spaces are stripped before each comparison, so " ↑ " still matches the up arrow;
			// result_state must not be null because replace is called on it.
			if ("\u2193".equals(item.result_state.replace(" ", "")))
				result_state.setImageResource(R.drawable.ico_check_datas_low);
			else if ("\u2191".equals(item.result_state.replace(" ", "")))
				result_state.setImageResource(R.drawable.ico_check_datas_hight);
			else if ("-".equals(item.result_state.replace(" ", "")))
				result_state.setImageResource(R.drawable.ico_check_datas_clean);
			else if ("+".equals(item.result_state.replace(" ", "")))
				result_state.setImageResource(R.drawable.ico_check_datas_add);
			else
				result_state.setImageDrawable(null);
		}
	}
}
