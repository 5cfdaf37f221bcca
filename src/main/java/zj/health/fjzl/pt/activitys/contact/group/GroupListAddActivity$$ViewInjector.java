/*
 * Binds GroupListAddActivity's six views by id from the source and wires the submit button's click
 * to the activity's submit(). Any missing view throws IllegalStateException naming its field.
 * reset nulls all six fields.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.pt.R;

public class GroupListAddActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupListAddActivity target, Object source) {
    View view;
    // Each lookup finds, checks for null and casts in turn. A view of the wrong type fails the
    // cast with ClassCastException.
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
    // submit is both stored and wired; the listener captures the final target and calls submit()
    // on it.
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.contact_group_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689628' for field 'nane' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nane = (EditText) view;
    // select is only stored here; the activity attaches its own click listener in onCreate.
    view = finder.findById(source, R.id.select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689629' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.select = (Button) view;
  }

  /**
   * Nulls every stored field. The submit button's listener stays attached to its view.
   */
  public static void reset(GroupListAddActivity target) {
    target.listview = null;
    target.empty = null;
    target.emptyview = null;
    target.submit = null;
    target.nane = null;
    target.select = null;
  }
}
