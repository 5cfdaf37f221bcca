/*
 * Binds the photo, name and department views of a contact row to ViewHolder's fields in that
 * order, and reset sets all three back to null. The photo view is cast to the bitmap cache
 * library's NetworkedCacheableImageView, so the layout must use that widget type.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

public class ListItemContactUnEnableAdapter$ViewHolder$$ViewInjector
{
	/**
	 * Lookups run in field order. A missing view throws IllegalStateException and leaves the
	 * fields after it unbound, while a view of another class fails the cast with
	 * ClassCastException.
	 */
	public static void inject(ButterKnife.Finder finder, final ListItemContactUnEnableAdapter.ViewHolder target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.list_item_contact_photo);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_item_contact_photo
							+ "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.photo = (NetworkedCacheableImageView) view;
		view = finder.findById(source, R.id.list_item_contact_name);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_item_contact_name
							+ "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.name = (TextView) view;
		view = finder.findById(source, R.id.list_item_contact_dept);
		if (view == null)
		{
			throw new IllegalStateException(
					"Required view with id '" + R.id.list_item_contact_dept
							+ "' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.dept = (TextView) view;
	}

	public static void reset(ListItemContactUnEnableAdapter.ViewHolder target)
	{
		target.photo = null;
		target.name = null;
		target.dept = null;
	}
}
