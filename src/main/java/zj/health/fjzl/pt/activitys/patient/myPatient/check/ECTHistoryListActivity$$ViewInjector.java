/*
 * Looks up header_right_btn and binds it to btn as a Button; it throws IllegalStateException when
 * the layout lacks that id, and reset clears btn.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.check;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ECTHistoryListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTHistoryListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689485' for field 'btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.btn = (android.widget.Button) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTHistoryListActivity target) {
    target.btn = null;
  }
}
