/*
 * Binds seven TextViews of a PatientFullCheckJcDetailActivity by resource id, looking each one up
 * through the finder on the source. The first id that is not found raises IllegalStateException,
 * and fields bound before that point stay set. reset sets the same seven fields back to null, so
 * after reset the activity has to bind again before it touches any of these views.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class PatientFullCheckJcDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PatientFullCheckJcDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690074' for field 'report_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the found view is a TextView or one of its subclasses. Any other widget
    // type at that id fails with ClassCastException.
    target.report_number = (TextView) (view);
    view = finder.findById(source, R.id.report_project_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690075' for field 'resultsexaminealias' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultsexaminealias = (TextView) (view);
    view = finder.findById(source, R.id.report_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690077' for field 'studiesmodalities' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.studiesmodalities = (TextView) (view);
    view = finder.findById(source, R.id.report_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690078' for field 'resultsbodiesalias' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultsbodiesalias = (TextView) (view);
    view = finder.findById(source, R.id.report_reslut_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690079' for field 'reportsevidences' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reportsevidences = (TextView) (view);
    view = finder.findById(source, R.id.report_reslut_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690080' for field 'reportsconclusion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reportsconclusion = (TextView) (view);
    // The date view is looked up last, after both report text views. Lookup order only decides
    // which missing view gets reported first.
    view = finder.findById(source, R.id.report_approvedate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690076' for field 'approvedate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.approvedate = (TextView) (view);
  }

  /**
   * Only the seven view fields are cleared. The *_string fields filled from extras are left as
   * they are.
   */
  public static void reset(PatientFullCheckJcDetailActivity target) {
    target.report_number = null;
    target.resultsexaminealias = null;
    target.studiesmodalities = null;
    target.resultsbodiesalias = null;
    target.reportsevidences = null;
    target.reportsconclusion = null;
    target.approvedate = null;
  }
}
