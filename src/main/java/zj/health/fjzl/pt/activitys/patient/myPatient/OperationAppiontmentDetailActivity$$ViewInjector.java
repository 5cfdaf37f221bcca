/*
 * Binds the five text views of an OperationAppiontmentDetailActivity by id, one after another. It
 * throws IllegalStateException at the first missing view, so any later fields stay null. No
 * listeners are attached, and reset sets every bound field back to null.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class OperationAppiontmentDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, OperationAppiontmentDetailActivity target, Object source) {
    View view;
    // The ids must exist in the layout the activity sets before injection; a view of another type
    // would fail the TextView cast.
    view = finder.findById(source, R.id.faculty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690060' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty = (TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689760' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (TextView) view;
    view = finder.findById(source, R.id.schedul_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690145' for field 'schedul_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.schedul_type = (TextView) view;
    view = finder.findById(source, R.id.gh_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690146' for field 'gh_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gh_time = (TextView) view;
    view = finder.findById(source, R.id.update_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689846' for field 'update_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.update_time = (TextView) view;
  }

  /**
   * After reset, any use of these fields, such as in onLoadFinish, hits a null reference until
   * inject runs again.
   */
  public static void reset(OperationAppiontmentDetailActivity target) {
    target.faculty = null;
    target.status = null;
    target.schedul_type = null;
    target.gh_time = null;
    target.update_time = null;
  }
}
