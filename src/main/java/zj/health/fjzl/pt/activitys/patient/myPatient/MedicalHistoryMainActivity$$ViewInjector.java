/*
 * Looks up each annotated view of a MedicalHistoryMainActivity through the ButterKnife finder and
 * stores it in the matching field. For the two tab buttons it also installs click listeners that
 * call the activity's activity_1() and activity_3(). Every lookup is required: the first missing
 * id throws IllegalStateException, and the fields after it stay unset. reset() sets all seven
 * fields back to null.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class MedicalHistoryMainActivity$$ViewInjector {
  /**
   * The casts such as (Button) assume the layout declares each id on that widget type; a different
   * type throws ClassCastException here rather than at first use.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689834' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1 = (Button) view;
    // The listener ignores the clicked view and always calls target.activity_1(), which switches
    // to the first tab.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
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
        @Override public void onClick(
          View p0
        ) {
          target.activity_3();
        }
      });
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
    // mContainer is the FrameLayout that the activity's pager adapter places both tab fragments
    // in.
    target.mContainer = (FrameLayout) view;
    view = finder.findById(source, R.id.line);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690142' for field 'line' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.line = view;
    view = finder.findById(source, R.id.frame_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'frame_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame_2 = (FrameLayout) view;
  }

  /**
   * Only the fields are cleared; the click listeners stay set on the views.
   */
  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryMainActivity target) {
    target.activity_1 = null;
    target.activity_3 = null;
    target.activity_1_view = null;
    target.activity_3_view = null;
    target.mContainer = null;
    target.line = null;
    target.frame_2 = null;
  }
}
