/*
 * Looks up the add-user screen's five required views in the source and assigns them to the
 * activity's fields. Each lookup fails fast with IllegalStateException naming the missing field.
 * It also wires the submit view's click to the activity's submit() method. The select button gets
 * no listener here; the activity attaches one itself in onCreate. reset drops the same five
 * references again.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GroupListAddUserActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.group.GroupListAddUserActivity target, Object source) {
		View view;
		// The lookups run in a fixed order, and the first missing view aborts the call. Fields
		// assigned before it stay set, and later fields stay unassigned.
		view = finder.findById(source, 2131689498);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.listview = (StickyListHeadersListView) view;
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
		view = finder.findById(source, 2131689521);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (Button) view;
		// This listener is what makes the @OnClick(R.id.submit) method run. A tap calls
		// target.submit() on the activity captured by this method.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.submit();
			}
		});
		view = finder.findById(source, 2131689629);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689629' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.select = (Button) view;
	}

	/**
	 * Nulls the five view fields so the target no longer refers to them. It does not touch the
	 * views themselves.
	 */
	public static void reset(zj.health.fjzl.pt.activitys.contact.group.GroupListAddUserActivity target) {
	    target.listview = null;
	    target.empty = null;
	    target.emptyview = null;
	    target.submit = null;
	    target.select = null;
	}
}
