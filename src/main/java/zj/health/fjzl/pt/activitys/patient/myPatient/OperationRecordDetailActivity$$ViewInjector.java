/*
 * Binds the four TextViews of the operation record detail layout to fields of
 * OperationRecordDetailActivity by id lookup, and reset clears them again. Each lookup must
 * succeed, so the layout in place when inject runs has to contain check_name, fee, pay_statue and
 * create_time.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class OperationRecordDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.OperationRecordDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.check_name);
    // A missing view ends binding at once with IllegalStateException, and the fields after it stay
    // unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689845" + "' for field 'check_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view with this id is not a TextView.
    target.check_name = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690149" + "' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.pay_statue);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690150" + "' for field 'pay_statue' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pay_statue = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.create_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689963" + "' for field 'create_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create_time = (android.widget.TextView) view;
  }

  /**
   * Sets every bound view field to null, so any later access to them through the activity meets
   * null.
   */
  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.OperationRecordDetailActivity target) {
    target.check_name = null;
    target.fee = null;
    target.pay_statue = null;
    target.create_time = null;
  }
}
