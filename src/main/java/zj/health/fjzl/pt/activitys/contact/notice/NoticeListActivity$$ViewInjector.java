/*
 * Binds the header title, list, empty-state views and the right header button of a
 * NoticeListActivity to its fields, and routes clicks on the two header buttons to create() and
 * back(). Each view id is looked up through the finder in the given source, so inject only works
 * after the activity's layout has been set. A missing id aborts with IllegalStateException. reset
 * nulls the five view fields but leaves the click listeners attached to the views.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NoticeListActivity$$ViewInjector {

	/**
	 * Lookups run in a fixed order, so a missing id throws after the earlier fields have already
	 * been assigned and before the later ones are.
	 */
	public static void inject(ButterKnife.Finder finder, final NoticeListActivity target, Object source) {
		View view;
		view = (View) finder.findById(source, R.id.header_title);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.header_title+"' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.title = (TextView) view;

		view = (View) finder.findById(source, R.id.list_empty_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.list_empty_view+"' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.empty = view;

		view = (View) finder.findById(source, R.id.list_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.list_view+"' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.listview = (ListView) view;

		view = (View) finder.findById(source, R.id.list_empty_text);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.list_empty_text+"' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.emptyview = (TextView) view;

		view = (View) finder.findById(source, R.id.header_right_small);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.header_right_small+"' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.create = (Button) view;
		// The listener keeps a reference to the final target, so every click calls target.create()
		// for as long as the button exists.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(View view) {
					target.create();
				}
			});

		// The left header button is never stored in a field; it is only wired to back(), which is
		// why reset has nothing to clear for it.
		view = (View) finder.findById(source, R.id.header_left_small);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.header_left_small+"' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(View view) {
					target.back();
				}
			});

	}
	public static void reset(NoticeListActivity target) {
		target.title = null;
		target.empty = null;
		target.listview = null;
		target.emptyview = null;
		target.create = null;
	}

}
