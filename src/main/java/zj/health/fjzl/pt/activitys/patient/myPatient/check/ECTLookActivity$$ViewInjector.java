/*
 * Binds btn and title from the header and wires clicks: header_right_btn calls target.history(),
 * and header_left_small calls target.back(). A missing id among the three throws
 * IllegalStateException. reset clears btn and title but leaves the click listeners on the views.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.check;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ECTLookActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTLookActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689485' for field 'btn' and method 'history' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btn = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.history();
        }
      });
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689488' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    // This view is not kept in a field; only its click handler is attached.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTLookActivity target) {
    target.btn = null;
    target.title = null;
  }
}
