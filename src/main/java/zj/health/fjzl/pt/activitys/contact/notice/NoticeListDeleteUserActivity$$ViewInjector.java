/*
 * Binds five views from the source onto the activity's fields. Each is looked up by resource id,
 * checked for presence and cast to its field type. It also wires the submit button's click to
 * target.submit(). reset sets the same five fields to null, so an activity reset this way must not
 * touch them afterwards. Any missing view throws IllegalStateException, and a view of the wrong
 * type throws ClassCastException at its cast.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.pt.R;

public class NoticeListDeleteUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NoticeListDeleteUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.list_empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689751' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = view;
    view = finder.findById(source, R.id.list_empty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689495' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyview = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener goes on the same view that was just stored in submit. Tapping the button calls
    // the activity's submit() method directly.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689629' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.select = (Button) view;
  }

  /**
   * Clears exactly the fields set by inject. Any listener already attached to the submit button
   * stays on that view.
   */
  public static void reset(NoticeListDeleteUserActivity target) {
    target.listview = null;
    target.empty = null;
    target.emptyview = null;
    target.submit = null;
    target.select = null;
  }
}
