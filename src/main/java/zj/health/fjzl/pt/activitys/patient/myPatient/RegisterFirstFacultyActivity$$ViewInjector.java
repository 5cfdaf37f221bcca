/*
 * Wires the three faculty views of a RegisterFirstFacultyActivity to click handlers. Each id is
 * looked up, a missing view throws IllegalStateException, and a click calls the matching fauculty_
 * method on the target.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Injector for zj.health.fjzl.pt.activitys.patient.myPatient.RegisterFirstFacultyActivity
// Generated code. Do not modify!
public class RegisterFirstFacultyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterFirstFacultyActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.faculty_nk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690151' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener captures target, which is why the parameter is final; clicking
    // faculty_nk calls fauculty_nk.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.fauculty_nk();
        }
      }
    );
    view = finder.findById(source, R.id.faculty_wk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690152' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.fauculty_wk();
        }
      }
    );
    // The same lookup, check and binding as the two views above, here for faculty_qt.
    view = finder.findById(source, R.id.faculty_qt);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690153' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.fauculty_qt();
        }
      }
    );
  }

  /**
   * Empty because inject stores no view fields on the target, only listeners.
   */
  public static void reset(RegisterFirstFacultyActivity target) {
  }
}
