/*
 * Binds the chart fragment's four view fields by looking up each id in the given source through
 * the finder and casting the result to the field's type. If any id is not found, binding stops
 * with an IllegalStateException. reset nulls the same four fields so the fragment stops holding
 * the views.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dacer.androidcharts.LineView;

import zj.health.fjzl.pt.R;

public class MyPatient1AndroidChartsMainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyPatient1AndroidChartsMainFragment target, Object source) {
    View view;
    // Fields are set in this order, so if a later lookup fails, the fields bound before it stay
    // assigned.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If a view of another class sits under this id, binding fails here with a ClassCastException
    // instead of the missing-view error.
    target.list = (ListView) view;

    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;

    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689512' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (ProgressBar) view;

    view = finder.findById(source, R.id.line_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690106' for field 'lineView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.lineView = (LineView) view;
    
  }

  public static void reset(MyPatient1AndroidChartsMainFragment target) {
    target.list = null;
    target.empty = null;
    target.pb = null;
    target.lineView = null;
    
  }
}
