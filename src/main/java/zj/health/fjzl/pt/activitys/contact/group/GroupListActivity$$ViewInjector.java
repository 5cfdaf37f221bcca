/*
 * Binds GroupListActivity's views by id from the source and wires the header buttons' clicks to
 * its create() and back() methods. Any missing view throws IllegalStateException naming the field
 * or method. reset later nulls the stored fields.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class GroupListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupListActivity target, Object source) {
    View view;
    // Every lookup follows the same steps: find by id, fail on null, then cast and assign. A view
    // of the wrong type fails the cast with ClassCastException.
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689488' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.list_empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689751' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
    view = finder.findById(source, R.id.list_empty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689495' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyview = (TextView) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689487' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create = (Button) view;
    // The listener captures the final target, so each click calls create() on the same activity
    // instance that was bound.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.create();
        }
      });
    // This header view is used only for its click handler and is never stored, so reset has no
    // field to clear for it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Nulls the five stored fields. The click listeners set by inject stay attached to their views.
   */
  public static void reset(GroupListActivity target) {
    target.title = null;
    target.empty = null;
    target.listview = null;
    target.emptyview = null;
    target.create = null;
  }
}
