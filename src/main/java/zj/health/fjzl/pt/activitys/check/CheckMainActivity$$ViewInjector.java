/*
 * Binds CheckMainActivity's six view fields to views found in source through the ButterKnife
 * finder, and wires the submit and carmera buttons to the activity methods of the same names.
 * inject stops with IllegalStateException at the first id that yields no view, so fields bound
 * before that point stay set and later ones stay null. reset nulls every field that inject sets,
 * dropping the activity's references to its views, while the click listeners remain on the views.
 */
package zj.health.fjzl.pt.activitys.check;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class CheckMainActivity$$ViewInjector {
  /**
   * One view local is reused for every lookup, so each id's null check, cast and listener must
   * come before the next findById overwrites it.
   */
  public static void inject(ButterKnife.Finder finder, final CheckMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689623' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = (EditText) view;
    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690056' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_card = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, which is why the parameter is final; a click calls
    // CheckMainActivity.submit, which starts one of the two detail requests.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.carmera);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690057' for field 'carmera' and method 'carmera' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.carmera = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.carmera();
        }
      });
    // action_1 and action_2 get no listener here; CheckMainActivity.initTwo makes the activity
    // itself their click handler.
    view = finder.findById(source, R.id.action_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690054' for field 'action_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_1 = (Button) view;
    view = finder.findById(source, R.id.action_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690055' for field 'action_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_2 = (Button) view;
  }

  public static void reset(CheckMainActivity target) {
    target.user_name = null;
    target.user_card = null;
    target.submit = null;
    target.carmera = null;
    target.action_1 = null;
    target.action_2 = null;
  }
}
