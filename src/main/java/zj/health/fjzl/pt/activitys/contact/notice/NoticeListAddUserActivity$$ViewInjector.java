/*
 * Binds the sticky-header list, the empty-state views and the submit and select buttons of a
 * NoticeListAddUserActivity to its fields, and routes clicks on submit to submit(). Each id is
 * looked up through the finder in the given source, so the layout must already be set. The first
 * missing id throws IllegalStateException. reset nulls all five fields but leaves the submit
 * listener attached.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.pt.R;

public class NoticeListAddUserActivity$$ViewInjector {

	/**
	 * Views are looked up in a fixed order. A failure leaves the fields bound before it assigned
	 * and the later ones unset.
	 */
	public static void inject(ButterKnife.Finder finder, final NoticeListAddUserActivity target, Object source) {
		View view;
		view = (View) finder.findById(source, R.id.list_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.list_view+"' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.listview = (StickyListHeadersListView) view;

		view = (View) finder.findById(source, R.id.list_empty_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.list_empty_view+"' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.empty = view;

		view = (View) finder.findById(source, R.id.list_empty_text);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.list_empty_text+"' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.emptyview = (TextView) view;

		view = (View) finder.findById(source, R.id.submit);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.submit+"' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (Button) view;
		// The anonymous listener holds the final target, so each tap calls target.submit().
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(View view) {
					target.submit();
				}
			});

		// select is only stored here; the activity attaches its own click listener to it in
		// onCreate.
		view = (View) finder.findById(source, R.id.select);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"+R.id.select+"' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.select = (Button) view;

	}
	/**
	 * Clears the field references only; nothing is detached from the views.
	 */
	public static void reset(NoticeListAddUserActivity target) {
		target.listview = null;
		target.empty = null;
		target.emptyview = null;
		target.submit = null;
		target.select = null;
	}

}
