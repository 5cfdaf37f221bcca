/*
 * Binds twenty-one views from the source to AppiontmentBedInfoActivity's fields and wires nine of
 * them to click handlers on the activity. inject looks up each id through the ButterKnife finder,
 * throws IllegalStateException when a view is missing, and then casts and stores it; reset later
 * sets each of those fields back to null. Each listener ignores the clicked view and calls the
 * named activity method, so the activity's fields are read when the click happens, not at binding
 * time.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class AppiontmentBedInfoActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners created below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final AppiontmentBedInfoActivity target, Object source) {
    View view;
    // One local is reused for every lookup, so each block must finish its null check and
    // assignment before the next findById replaces it.
    view = finder.findById(source, R.id.bed_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690121' for field 'bed_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id as an EditText; any other widget type fails
    // here with ClassCastException rather than later in the activity.
    target.bed_num = (android.widget.EditText) view;
    view = finder.findById(source, R.id.diagnosis_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690107' for field 'diagnosis_layout' and method 'getDiagnosis' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diagnosis_layout = (android.widget.LinearLayout) view;
    // A click on the diagnosis row calls getDiagnosis, which opens the diagnosis picker and waits
    // for its result.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.getDiagnosis();
        }
      });
    view = finder.findById(source, R.id.diagnosis_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690108' for field 'diagnosis_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diagnosis_text = (android.widget.TextView) view;
    // Each of the three grade labels gets a listener that calls the activity method of the same
    // name, which selects that label and deselects the other two.
    view = finder.findById(source, R.id.bed_text_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690109' for field 'bed_text_1' and method 'bed_text_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_text_1 = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.bed_text_1();
        }
      });
    view = finder.findById(source, R.id.bed_text_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690111' for field 'bed_text_2' and method 'bed_text_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_text_2 = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.bed_text_2();
        }
      });
    view = finder.findById(source, R.id.bed_text_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690113' for field 'bed_text_3' and method 'bed_text_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_text_3 = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.bed_text_3();
        }
      });
    // The three marker images get no listener; the grade handlers only switch their visibility.
    view = finder.findById(source, R.id.bed_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690110' for field 'bed_image_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_image_1 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bed_image_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690112' for field 'bed_image_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_image_2 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bed_image_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690114' for field 'bed_image_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_image_3 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.faculty_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690115' for field 'faculty_layout' and method 'getFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_layout = (android.widget.LinearLayout) view;
    // A click on the department row calls getFaculty, which opens the department picker under its
    // own request code.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.getFaculty();
        }
      });
    view = finder.findById(source, R.id.faculty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690116' for field 'faculty_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_text = (android.widget.TextView) view;
    view = finder.findById(source, R.id.medical_group_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690117' for field 'medical_group_layout' and method 'getGroup' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medical_group_layout = (android.widget.LinearLayout) view;
    // A click on the medical group row calls getGroup, whose reply fills both the group text and
    // medical_group_id.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.getGroup();
        }
      });
    view = finder.findById(source, R.id.medical_group_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690118' for field 'medical_group_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medical_group_text = (android.widget.TextView) view;
    // The radio buttons are bound without listeners, because submit reads their checked state only
    // at the moment it runs.
    view = finder.findById(source, R.id.radio1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689674' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689675' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.radio3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689676' for field 'radio3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio3 = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The submit listener fires only while the button is enabled, and the activity enables it only
    // when its required text fields are filled.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    // in_time has no listener of its own; its text is set by the activity's date dialog callback.
    view = finder.findById(source, R.id.in_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690119' for field 'in_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.in_time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690120' for field 'date_select' and method 'date_select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date_select = (android.widget.ImageView) view;
    // Each click on the date icon calls date_select, which builds and shows a new date dialog.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.date_select();
        }
      });
    view = finder.findById(source, R.id.bx_faculty_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690122' for field 'bx_faculty_layout' and method 'getBxFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bx_faculty_layout = (android.widget.LinearLayout) view;
    // getBxFaculty opens the same department picker as getFaculty, but under another request code,
    // so its reply goes to the marked department fields.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.getBxFaculty();
        }
      });
    // If any earlier lookup failed, inject stopped there, leaving the earlier fields bound and
    // this one and the others after it unset.
    view = finder.findById(source, R.id.bx_faculty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690123' for field 'bx_faculty_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bx_faculty_text = (android.widget.TextView) view;
  }

  /**
   * Nulls every field that inject assigns, which drops the activity's references to the views; the
   * click listeners stay attached to the views themselves.
   */
  public static void reset(AppiontmentBedInfoActivity target) {
    target.bed_num = null;
    target.diagnosis_layout = null;
    target.diagnosis_text = null;
    target.bed_text_1 = null;
    target.bed_text_2 = null;
    target.bed_text_3 = null;
    target.bed_image_1 = null;
    target.bed_image_2 = null;
    target.bed_image_3 = null;
    target.faculty_layout = null;
    target.faculty_text = null;
    target.medical_group_layout = null;
    target.medical_group_text = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.submit = null;
    target.in_time = null;
    target.date_select = null;
    target.bx_faculty_layout = null;
    target.bx_faculty_text = null;
  }
}
