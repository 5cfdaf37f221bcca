/*
 * Binds the views of NurseMainActivity's layout to its fields and wires the two buttons to its
 * click methods. inject looks up each id through the Finder over source. It throws
 * IllegalStateException when an id is missing and otherwise casts the view to the field's type.
 * reset sets every field back to null so the views can be released. inject must run after the
 * layout is in place, or the first lookup fails.
 */
package zj.health.fjzl.pt.activitys.nurse;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

/**
 * Field and method binding for NurseMainActivity.
 */
public class NurseMainActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first missing view. The fields bound before it
   * are already set, and the later ones stay null.
   */
  public static void inject(ButterKnife.Finder finder, final NurseMainActivity target, Object source) {
    View view;
    // A view of the wrong type under this id fails with ClassCastException at the cast, not at the
    // null check.
    view = finder.findById(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689834' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1 = (Button) view;
    // The anonymous listener captures target, which is why the parameter is final, and forwards
    // each click to activity_1().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.activity_1();
        }
      });
    view = finder.findById(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689836' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.activity_3();
        }
      });
    // Plain View fields take the found view without a cast, so any widget type is accepted here.
    view = finder.findById(source, R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690063' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1_view = view;
    view = finder.findById(source, R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690066' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3_view = view;
    view = finder.findById(source, R.id.list_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689493' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (FrameLayout) view;
    view = finder.findById(source, R.id.button_line);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690064' for field 'button_line' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.button_line = view;
    view = finder.findById(source, R.id.frame_layout_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690062' for field 'frame_layout_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame_layout_1 = (FrameLayout) view;
    view = finder.findById(source, R.id.frame_layout_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690065' for field 'frame_layout_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame_layout_2 = (FrameLayout) view;
  }

  /**
   * Only the field references are cleared; the listeners set by inject stay on the views.
   */
  public static void reset(NurseMainActivity target) {
    target.activity_1 = null;
    target.activity_3 = null;
    target.activity_1_view = null;
    target.activity_3_view = null;
    target.mContainer = null;
    target.button_line = null;
    target.frame_layout_1 = null;
    target.frame_layout_2 = null;
  }
}
