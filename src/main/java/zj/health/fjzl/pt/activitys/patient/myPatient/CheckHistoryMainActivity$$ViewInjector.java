/*
 * Binds CheckHistoryMainActivity's views by resource id. inject finds each view in source through
 * the finder, stops at the first missing one, casts it into the matching field and hooks the two
 * tab buttons to the activity methods of the same name. reset nulls the same five fields so the
 * activity no longer holds them.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class CheckHistoryMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.CheckHistoryMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.activity_1);
    // Every lookup is required. A missing id throws IllegalStateException before any later field
    // is set, and a view of another type fails the cast with ClassCastException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689834' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1 = (Button) view;
    // The listener calls target.activity_1() only on a click, and clicks come after inject has
    // filled all five fields that method touches.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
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
        @Override
        public void onClick(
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
    // activity_1_view and activity_3_view are bound as plain View, so any view type is accepted
    // for the two tab indicators.
    view = finder.findById(source, R.id.list_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689493' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (FrameLayout) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.CheckHistoryMainActivity target) {
    target.activity_1 = null;
    target.activity_3 = null;
    target.activity_1_view = null;
    target.activity_3_view = null;
    target.mContainer = null;
  }
}
