/*
 * Binds five TextViews of an OperationBedDetailActivity by looking up each resource id through a
 * ButterKnife.Finder and casting the result. Lookups run in field order and stop at the first
 * missing view with an IllegalStateException, so fields bound before it stay set. reset nulls all
 * five fields, after which any setText on them, as in onLoadFinish, would throw
 * NullPointerException.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class OperationBedDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.OperationBedDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.faculty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690060' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id as a TextView or a subclass of it; any other
    // view type throws ClassCastException here.
    target.faculty = (android.widget.TextView) view;
    view = finder.findById(source, R.id.bed_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689907' for field 'bed_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_type = (android.widget.TextView) view;
    view = finder.findById(source, R.id.checkin_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690147' for field 'checkin_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkin_time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pre_day);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690148' for field 'pre_day' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pre_day = (android.widget.TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689760' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (android.widget.TextView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.OperationBedDetailActivity target) {
    target.faculty = null;
    target.bed_type = null;
    target.checkin_time = null;
    target.pre_day = null;
    target.status = null;
  }
}
