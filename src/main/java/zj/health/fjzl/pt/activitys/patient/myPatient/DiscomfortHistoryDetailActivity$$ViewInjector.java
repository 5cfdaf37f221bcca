/*
 * Binds the six views of DiscomfortHistoryDetailActivity by id. inject fetches each one from
 * source through the finder and assigns it, with a cast, to its field, and reset clears all six
 * fields. No click listeners are attached here, so the activity only fills these views.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.ui.ScrollListView;

public class DiscomfortHistoryDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.time);
    // Each view is required; the first missing id throws IllegalStateException naming the field
    // and leaves the later fields unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689843' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.symptonListMsg);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690136' for field 'symptonListMsg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.symptonListMsg = (TextView) view;
    view = finder.findById(source, R.id.detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690137' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail = (TextView) view;
    view = finder.findById(source, R.id.pictureListMsg);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690139' for field 'pictureListMsg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureListMsg = (TextView) view;
    // symptonList and pictureList must be ScrollListView instances in the layout, or the cast
    // throws ClassCastException.
    view = finder.findById(source, R.id.symptonList);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690135' for field 'symptonList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.symptonList = (ScrollListView) view;
    view = finder.findById(source, R.id.pictureList);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690138' for field 'pictureList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureList = (ScrollListView) view;
  }

  /**
   * After reset, any use of these fields before another inject throws NullPointerException.
   */
  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.DiscomfortHistoryDetailActivity target) {
    target.time = null;
    target.symptonListMsg = null;
    target.detail = null;
    target.pictureListMsg = null;
    target.symptonList = null;
    target.pictureList = null;
  }
}
