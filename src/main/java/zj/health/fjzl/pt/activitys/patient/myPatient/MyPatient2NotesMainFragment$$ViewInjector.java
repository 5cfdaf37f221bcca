/*
 * Binds the notes fragment's eight view fields by looking up each id in the source through the
 * finder and casting it. It then sets a click listener on the action_5 view that calls the
 * fragment's check method. A missing id stops binding with an IllegalStateException naming the
 * field or method, and the fields bound before the failure stay assigned. reset nulls the eight
 * fields.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class MyPatient2NotesMainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyPatient2NotesMainFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.remark_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690098' for field 'remark_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast must match the layout's view class; otherwise binding fails with a
    // ClassCastException before the later fields are set.
    target.remark_text = (LinearLayout) view;

    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;

    view = finder.findById(source, R.id.remark_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690099' for field 'remark_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.remark_button = (RelativeLayout) view;

    // The five action_N_image views are bound here. The fragment later toggles the first four of
    // them from load results.
    view = finder.findById(source, R.id.action_1_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690090' for field 'action_1_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_1_image = (ImageView) view;

    view = finder.findById(source, R.id.action_2_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690091' for field 'action_2_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_2_image = (ImageView) view;

    view = finder.findById(source, R.id.action_3_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690093' for field 'action_3_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_3_image = (ImageView) view;

    view = finder.findById(source, R.id.action_4_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690095' for field 'action_4_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_4_image = (ImageView) view;

    view = finder.findById(source, R.id.action_5_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690097' for field 'action_5_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.action_5_image = (ImageView) view;

    // action_5 is looked up only to attach its listener and is never stored in a field.
    view = finder.findById(source, R.id.action_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690096' for method 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener keeps a reference to target, which is why target is final. It ignores
    // the clicked view and always calls check.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.check();
        }
      });
  }

  /**
   * Only the fields are cleared. The listener set on action_5 stays attached to that view and
   * still refers to the fragment.
   */
  public static void reset(MyPatient2NotesMainFragment target) {
    target.remark_text = null;
    target.content = null;
    target.remark_button = null;
    target.action_1_image = null;
    target.action_2_image = null;
    target.action_3_image = null;
    target.action_4_image = null;
    target.action_5_image = null;
  }
}
