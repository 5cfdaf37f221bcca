/*
 * Binds the member-list screen's required views to the activity's fields, throwing
 * IllegalStateException for the first one not found. It wires one more view's click to back().
 * reset releases the field references but leaves that listener in place.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GroupListUserActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.group.GroupListUserActivity target, Object source) {
		View view;
		view = finder.findById(source, 2131689498);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.listview = (ListView) view;
		view = finder.findById(source, 2131689751);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689751' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.empty = view;
		view = finder.findById(source, 2131689495);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689495' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.emptyview = (TextView) view;
		// right and title come from the shared header part of the layout, not the list area.
		view = finder.findById(source, 2131689487);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689487' for field 'right' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.right = (Button) view;
		view = finder.findById(source, 2131689488);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689488' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.title = (TextView) view;
		// This view gets only a click listener and no field, so nothing holds it after injection.
		// A tap calls target.back().
		view = finder.findById(source, 2131689484);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.back();
			}
		});
	}

	/**
	 * Clears the five view fields. The back view was never stored, so there is nothing to clear
	 * for it.
	 */
	public static void reset(zj.health.fjzl.pt.activitys.contact.group.GroupListUserActivity target) {
	    target.listview = null;
	    target.empty = null;
	    target.emptyview = null;
	    target.right = null;
	    target.title = null;
	}
}
