/*
 * Binds a MyEducationClassListActivity's header through the ButterKnife finder. The title text and
 * the right button go into fields, clicks on the right button call edit(), and clicks on the left
 * button call back(). Any missing id throws IllegalStateException.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class MyEducationClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationClassListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689488' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    // header_title must be a TextView and header_right_small a Button, or these casts throw.
    target.title = (TextView) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689487' for field 'create' and method 'edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.edit();
        }
      });
    // The left header button is not stored in any field; it only gets a listener that calls
    // back().
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Clears the two fields only; the listeners remain on the views.
   */
  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationClassListActivity target) {
    target.title = null;
    target.create = null;
  }
}
