/*
 * Stores the list_text view of a plain search result row in ViewHolder.key and fails with
 * IllegalStateException when the row lacks that view. reset sets key back to null, and inject has
 * to run before init writes to key.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactSearchAdapter$ViewHolder$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final ListItemContactSearchAdapter.ViewHolder target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.list_text);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_text
							+ "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.key = (TextView) view;
	}

	public static void reset(ListItemContactSearchAdapter.ViewHolder target)
	{
		target.key = null;
	}
}
