/*
 * Binds the text, date and status icon views of a discomfort row to ViewHolder's list_text,
 * list_date and stats, in that order, and reset clears all three. The holder's init writes to each
 * field, so inject must run before it.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemDiscomfortListAdapter$ViewHolder$$ViewInjector
{
	/**
	 * A missing id throws IllegalStateException naming the field, and the fields after that id
	 * stay unset.
	 */
	public static void inject(ButterKnife.Finder finder, final ListItemDiscomfortListAdapter.ViewHolder target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.list_text);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_text
							+ "' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.list_text = (TextView) view;
		view = finder.findById(source, R.id.list_date);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_date
							+ "' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.list_date = (TextView) view;
		view = finder.findById(source, R.id.stats);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.stats
							+ "' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.stats = (ImageView) view;
	}

	public static void reset(ListItemDiscomfortListAdapter.ViewHolder target)
	{
		target.list_text = null;
		target.list_date = null;
		target.stats = null;
	}
}
