/*
 * Binds the settings screen's widgets to its fields and wires three click handlers, then clears
 * those fields again in reset. inject looks up each numeric view id on the source and casts it to
 * the field's widget type. The first lookup that returns null throws, so any bindings after it
 * never run. The create, submit and back-button clicks are forwarded to the activity's add, submit
 * and back methods. reset sets every bound field to null, but the listeners stay attached to their
 * views.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class SuifangSettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity target, Object source) {
    View view;
    // Each numeric id here is paired with the field or method named in the exception message below
    // it. A view of the wrong class would fail at the cast, not at the null check.
    view = finder.findById(source, 2131689488);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689488' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, 2131689487);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689487' for field 'create' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create = (android.widget.Button) view;
    // The listener holds the final target, so a click on create calls add on the same activity
    // instance that inject received.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.add();
        }
      });
    view = finder.findById(source, 2131690175);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690175' for field 'radio_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    // radio_1 to radio_7 are bound one by one. The activity later adds its own click listener to
    // each of them, and that listener drives the day selection.
    target.radio_1 = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131690176);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690176' for field 'radio_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_2 = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131690177);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690177' for field 'radio_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_3 = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131690178);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690178' for field 'radio_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_4 = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131690179);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690179' for field 'radio_5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_5 = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131690180);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690180' for field 'radio_6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_6 = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131690181);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690181' for field 'radio_7' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio_7 = (android.widget.RadioButton) view;
    view = finder.findById(source, 2131690182);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690182' for field 'radio_7_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // radio_7_edit holds the custom day count. The activity reads it both when radio_7 is clicked
    // and again on submit.
    target.radio_7_edit = (android.widget.EditText) view;
    view = finder.findById(source, 2131689942);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The content field's text is sent with the request, and the submit button is enabled only
    // while it is non-empty.
    target.content = (android.widget.EditText) view;
    view = finder.findById(source, 2131689521);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // Forwarding the click to target.submit() means the parse-and-send logic lives entirely in the
    // activity, so this wiring only matters if the submit view id changes.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    // This view is only needed for its click handler, so it is not stored in any field and reset
    // has nothing to clear for it.
    view = finder.findById(source, 2131689484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Only fields are cleared here. Listeners set in inject still point at target, and the
   * activity's day, bah, leave_time and phone fields are not touched.
   */
  public static void reset(zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity target) {
    target.title = null;
    target.create = null;
    target.radio_1 = null;
    target.radio_2 = null;
    target.radio_3 = null;
    target.radio_4 = null;
    target.radio_5 = null;
    target.radio_6 = null;
    target.radio_7 = null;
    target.radio_7_edit = null;
    target.content = null;
    target.submit = null;
  }
}
