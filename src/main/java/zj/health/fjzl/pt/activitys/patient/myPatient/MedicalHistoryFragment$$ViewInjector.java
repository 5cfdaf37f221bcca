/*
 * Binds the ListView, empty TextView and ProgressBar of MedicalHistoryFragment through a
 * ButterKnife.Finder. It checks list, then empty, then pb, and throws IllegalStateException at the
 * first missing view; reset clears all three fields.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class MedicalHistoryFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryFragment target, Object source) {
    View view;
    // The list and empty views use the platform ids android.R.id.list and android.R.id.empty, so
    // the inflated layout must define both.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView)view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView)view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689512' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (ProgressBar)view;
  }

  /**
   * After reset the fragment's view fields stay null until inject runs again.
   */
  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.MedicalHistoryFragment target) {
    target.list = null;
    target.empty = null;
    target.pb = null;
  }
}
