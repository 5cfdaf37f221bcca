/*
 * Reads seven required string extras from a source object into a PatientFullCheckJcDetailActivity.
 * The extras are checked and assigned one at a time, in order. A missing key stops the sequence
 * with IllegalStateException, so the fields assigned before it keep their new values and the later
 * ones stay untouched. The list fragment's row click supplies all seven keys before it starts the
 * activity.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJcDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJcDetailActivity target, Object source) {
    Object view;
    // Only id keeps the same name as its field. From resultsexaminealias on, each extra key fills
    // the field with that name plus _string, because the bare names are taken by the activity's
    // TextViews.
    view = finder.getExtra(source, "id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Each value is cast straight to String with no conversion, so an extra stored as a number,
    // for example, fails with ClassCastException.
    target.id = (String) (view);
    view = finder.getExtra(source, "resultsexaminealias");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'resultsexaminealias' for field 'resultsexaminealias_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.resultsexaminealias_string = (String) (view);
    view = finder.getExtra(source, "studiesmodalities");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'studiesmodalities' for field 'studiesmodalities_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.studiesmodalities_string = (String) (view);
    view = finder.getExtra(source, "resultsbodiesalias");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'resultsbodiesalias' for field 'resultsbodiesalias_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.resultsbodiesalias_string = (String) (view);
    view = finder.getExtra(source, "reportsevidences");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'reportsevidences' for field 'reportsevidences_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.reportsevidences_string = (String) (view);
    view = finder.getExtra(source, "reportsconclusion");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'reportsconclusion' for field 'reportsconclusion_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.reportsconclusion_string = (String) (view);
    // approvedate is read last, so a missing date is only detected after the other six fields have
    // been assigned.
    view = finder.getExtra(source, "approvedate");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'approvedate' for field 'approvedate_string' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.approvedate_string = (String) (view);
  }
}
