/*
 * Binds the key text and the button of a searchable contact row to StateViewHolder. It also wires
 * the button so that each click calls the holder's action method, and reset clears both view
 * fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactSearchAdapter$StateViewHolder$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final ListItemContactSearchAdapter.StateViewHolder target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.list_item_single_key);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_item_single_key
							+ "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.key = (TextView) view;
		view = finder.findById(source, R.id.list_item_single_button);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_item_single_button
							+ "' for field 'button' and method 'action' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.button = (Button) view;
		// The listener holds on to target, so clicks still reach action after reset has cleared
		// the fields.
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.action();
			}
		});
	}

	/**
	 * Leaves the click listener on the button in place; only the holder's two fields are cleared.
	 */
	public static void reset(ListItemContactSearchAdapter.StateViewHolder target)
	{
		target.key = null;
		target.button = null;
	}
}
