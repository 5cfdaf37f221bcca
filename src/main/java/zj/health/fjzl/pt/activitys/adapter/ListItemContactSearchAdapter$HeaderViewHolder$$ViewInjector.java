/*
 * Finds the title view of a search list header row and stores it in the holder's text field, or
 * clears that field in reset. inject must come before HeaderViewHolder.init, which writes to text.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactSearchAdapter$HeaderViewHolder$$ViewInjector
{
	/**
	 * Throws IllegalStateException if the row has no list_title view.
	 */
	public static void inject(ButterKnife.Finder finder, final ListItemContactSearchAdapter.HeaderViewHolder target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.list_title);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_title
							+ "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.text = (TextView) view;
	}

	public static void reset(ListItemContactSearchAdapter.HeaderViewHolder target)
	{
		target.text = null;
	}
}
