/*
 * Looks up the three views of a contact notice row by resource id and stores them in the matching
 * ViewHolder fields, and reset clears those fields again. inject must run before the holder's init
 * touches img, name or count, since init calls methods on each of them.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactNoticeAdapter$ViewHolder$$ViewInjector
{
	/**
	 * Each lookup goes through finder, so source may be any object that finder reads views from.
	 * The first id that finds no view stops the binding with an IllegalStateException, which
	 * leaves every later field unset.
	 */
	public static void inject(ButterKnife.Finder finder, final ListItemContactNoticeAdapter.ViewHolder target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.list_item_contact_notice_img);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_item_contact_notice_img
							+ "' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.img = (ImageView) view;
		view = finder.findById(source, R.id.list_item_contact_notice_name);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_item_contact_notice_name
							+ "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.name = (TextView) view;
		view = finder.findById(source, R.id.list_item_contact_notice_count);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_item_contact_notice_count
							+ "' for field 'count' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.count = (TextView) view;
	}

	/**
	 * Drops the holder's references to the three views; init would then fail on a null field until
	 * inject runs again.
	 */
	public static void reset(ListItemContactNoticeAdapter.ViewHolder target)
	{
		target.img = null;
		target.name = null;
		target.count = null;
	}
}
