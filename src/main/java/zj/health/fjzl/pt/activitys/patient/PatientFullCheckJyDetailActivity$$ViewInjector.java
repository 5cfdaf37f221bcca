/*
 * Finds four views by resource id in a source and assigns them to the detail activity's fields,
 * throwing IllegalStateException at the first one not found. reset clears the same four fields.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.ui.ScrollListView;

public class PatientFullCheckJyDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientFullCheckJyDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_patient_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690071' for field 'report_patient_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view with this id has a different type.
    target.report_patient_title = (TextView) view;

    view = finder.findById(source, R.id.report_patient_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690072' for field 'report_patient_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_content = (TextView) view;

    view = finder.findById(source, R.id.report_patient_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690073' for field 'report_patient_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_time = (TextView) view;

    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This view has to be a ScrollListView specifically, since the field has that type.
    target.list_view = (ScrollListView) view;
  }

  /**
   * Nulls every view field, so the target no longer holds the views. Reading the fields before
   * another inject would then give null.
   */
  public static void reset(PatientFullCheckJyDetailActivity target) {
    target.report_patient_title = null;
    target.report_patient_content = null;
    target.report_patient_time = null;
    target.list_view = null;
  }
}
