/*
 * Binds twelve views of a RegisterInfoActivity to its fields and attaches click listeners to three
 * of them: date_select, faculty_layout and submit. Each id is looked up through the finder in
 * turn. The first missing one stops binding with IllegalStateException, leaving the later fields
 * unset. reset nulls all twelve fields again.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Injector for zj.health.fjzl.pt.activitys.patient.myPatient.RegisterInfoActivity
// Generated code. Do not modify!
public class RegisterInfoActivity$$ViewInjector {
  /**
   * target is final because the three anonymous listeners capture it and call back into the
   * activity.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.gh_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690146' for field 'gh_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast assumes the layout uses that exact widget class for the id; otherwise a
    // ClassCastException ends binding.
    target.gh_time = 
        (android.widget.TextView) view
    ;
    view = finder.findById(source, R.id.date_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690120' for field 'date_select' and method 'date_select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date_select = 
        (android.widget.ImageView) view
    ;
    // The same view that fills date_select also gets the listener, so a tap calls date_select(),
    // which checks for a faculty before offering times.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.date_select();
        }
      }
    );
    // The am and pm radios are kept for submit, which reads radio_am to choose schedul_type "1" or
    // "2".
    view = finder.findById(source, R.id.radio_am);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690155' for field 'radio_am' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_am = 
        (android.widget.RadioButton) view
    ;
    view = finder.findById(source, R.id.radio_pm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690156' for field 'radio_pm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_pm = 
        (android.widget.RadioButton) view
    ;
    view = finder.findById(source, R.id.faculty_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690115' for field 'faculty_layout' and method 'getFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_layout = 
        (android.widget.LinearLayout) view
    ;
    // A tap on the faculty row calls getFaculty, which starts the faculty picker.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.getFaculty();
        }
      }
    );
    view = finder.findById(source, R.id.faculty_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690154' for field 'faculty_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_name = 
        (android.widget.TextView) view
    ;
    // user_name, user_card and phone are the editable patient fields that initUI prefills and the
    // text watcher checks.
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689623' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = 
        (android.widget.EditText) view
    ;
    // radio1 and radio2 hold the sex choice that initUI sets and submit reads.
    view = finder.findById(source, R.id.radio1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689674' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = 
        (android.widget.RadioButton) view
    ;
    view = finder.findById(source, R.id.radio2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689675' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = 
        (android.widget.RadioButton) view
    ;
    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690056' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_card = 
        (android.widget.EditText) view
    ;
    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689770' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = 
        (android.widget.EditText) view
    ;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = 
        (android.widget.Button) view
    ;
    // Tapping submit calls submit(), which checks the phone before building the request.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      }
    );
  }

  /**
   * Clears every field that inject set; the click listeners stay on the views.
   */
  public static void reset(RegisterInfoActivity target) {
    target.gh_time = null;
    target.date_select = null;
    target.radio_am = null;
    target.radio_pm = null;
    target.faculty_layout = null;
    target.faculty_name = null;
    target.user_name = null;
    target.radio1 = null;
    target.radio2 = null;
    target.user_card = null;
    target.phone = null;
    target.submit = null;
  }
}
