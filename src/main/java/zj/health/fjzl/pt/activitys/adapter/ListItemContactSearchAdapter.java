/*
 * Shows contact search results in three row kinds chosen by a type number: 0 is a section header,
 * 1 is a contact with a state button, and any other type is a plain name. getChildLayoutId and
 * createViewHolder map the same type to a layout and to the holder that fills it, so the two
 * switches must stay in step. The state button posts the contact's cornet or its relationId
 * through BusProvider, depending on the contact's state.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.model.ListItemSearchUserModel;

public class ListItemContactSearchAdapter extends MultiTypeFactoryAdapter<ListItemSearchUserModel>
{
	public ListItemContactSearchAdapter(Context context, List<ListItemSearchUserModel> items)
	{
		super(context, items);
	}

	@Override
	public int getViewTypeCount()
	{
		// Matches the three branches of the switches below: 0, 1 and the default.
		return 3;
	}

	@Override
	protected int getChildLayoutId(int type)
	{
		switch (type) {
			case 0:
				return R.layout.list_item_sticky_header;
			case 1:
				return R.layout.list_item_contact_maybe_know;
		}
		return R.layout.list_item_single_text;
	}

	@Override
	protected MultiTypeViewHolderFactory<ListItemSearchUserModel> createViewHolder(View view, int type)
	{
		// Each holder binds the view ids that its injector looks up, so pairing a holder with a
		// layout from another type would throw IllegalStateException during binding.
		switch (type) {
			case 0:
				return new HeaderViewHolder(view);
			case 1:
				return new StateViewHolder(view);
			default:
				return new ViewHolder(view);
		}
	}

	static class HeaderViewHolder implements MultiTypeViewHolderFactory<ListItemSearchUserModel>
	{
		@InjectView(R.id.list_title)
		TextView text;

		public HeaderViewHolder(View v)
		{
			BK.inject(this, v);
		}

		@Override
		public void init(ListItemSearchUserModel item, int position, MultiTypeFactoryAdapter<?> factoryAdapter)
		{
			text.setText(item.name);
		}
	}

	static class ViewHolder implements MultiTypeViewHolderFactory<ListItemSearchUserModel>
	{
		@InjectView(R.id.list_text)
		TextView key;

		public ViewHolder(View v)
		{
			BK.inject(this, v);
		}

		@Override
		public void init(ListItemSearchUserModel item, int position, MultiTypeFactoryAdapter<?> factoryAdapter)
		{
			key.setText(item.name);
		}
	}

	static class StateViewHolder implements MultiTypeViewHolderFactory<ListItemSearchUserModel>
	{
		@InjectView(R.id.list_item_single_key)
		TextView key;
		@InjectView(R.id.list_item_single_button)
		Button button;
		ListItemSearchUserModel model;

		public StateViewHolder(View v)
		{
			BK.inject(this, v);
		}

		@Override
		public void init(ListItemSearchUserModel item, int position, MultiTypeFactoryAdapter<?> factoryAdapter)
		{
			key.setText(item.name);
			button.setText(item.state);
			this.model = item;
			// Only states "0" and "2" leave the button enabled, with no text and an image
			// background. Every other state, including null, shows the fixed contact_ready_friead
			// text and disables the button. For example, state "1" takes the last branch.
			if ("0".equals(item.state)) {
				button.setText(null);
				button.setEnabled(true);
				button.setBackgroundResource(R.drawable.btn_list_contact_register_selector);
			}
			else if ("2".equals(item.state)) {
				button.setText(null);
				button.setEnabled(true);
				button.setBackgroundResource(R.drawable.btn_list_contact_add_selector);
			}
			else {
				button.setText(R.string.contact_ready_friead);
				button.setEnabled(false);
				button.setBackgroundResource(R.drawable.bg_trans);
			}
		}

		@OnClick(R.id.list_item_single_button)
		public void action()
		{
			// Reads the item stored by the last init, so a recycled holder acts on the row it now
			// shows. States other than "0" and "2" post nothing.
			if ("0".equals(this.model.state)) {
				BusProvider.p(this.model.cornet);
			}
			else if ("2".equals(this.model.state)) {
				BusProvider.p(this.model.relationId);
			}
		}
	}
}
