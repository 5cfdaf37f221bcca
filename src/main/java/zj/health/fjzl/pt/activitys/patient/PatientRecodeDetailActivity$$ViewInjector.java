/*
 * Binds the TextViews bcjl, sxgh and sxsj to the activity's fields by resource id. When one is
 * absent it throws an IllegalStateException naming the field, so a layout missing any of them
 * fails at binding rather than later. reset sets all three back to null.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class PatientRecodeDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final PatientRecodeDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.bcjl);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690172' for field 'bcjl' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view with this id of another type fails here with ClassCastException.
    target.bcjl = (TextView) view;
    view = finder.findById(source, R.id.sxgh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690173' for field 'sxgh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sxgh = (TextView) view;
    view = finder.findById(source, R.id.sxsj);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690174' for field 'sxsj' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sxsj = (TextView) view;
  }

  public static void reset(PatientRecodeDetailActivity target) {
    target.bcjl = null;
    target.sxgh = null;
    target.sxsj = null;
  }
}
