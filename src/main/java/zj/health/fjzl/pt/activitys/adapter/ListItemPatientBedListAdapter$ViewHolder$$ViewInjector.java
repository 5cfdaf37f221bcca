/*
 * Binds the nine row widgets of the bed-list ViewHolder to views found by id, and clears those
 * bindings again. inject walks the fields in a fixed order, asks the finder for each id within
 * source, stops at the first id that is absent, and casts each view it finds to the field's widget
 * type. reset sets the same nine fields back to null. A holder can be used only after inject has
 * returned without throwing.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemPatientBedListAdapter$ViewHolder$$ViewInjector {
  /**
   * source is the object the finder searches, such as an inflated row. The one local view is
   * reused for every lookup, and fields set before a failing lookup stay set when the exception is
   * thrown.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemPatientBedListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.bed_no);
    // A missing id is treated as an error, not as a field to skip, and the message names the field
    // so the layout mismatch can be traced.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690214' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout gives this id a TextView; a view of any other type makes it
    // throw ClassCastException.
    target.bed_no = (TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689757' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.sex_man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690157' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex_man = (ImageView) view;
    view = finder.findById(source, R.id.sex_women);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690158' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex_women = (ImageView) view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690127' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (ImageView) view;
    view = finder.findById(source, R.id.medio);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690236' for field 'medio' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medio = (ImageView) view;
    view = finder.findById(source, R.id.remark);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690237' for field 'remark' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.remark = (ImageView) view;
    view = finder.findById(source, R.id.admiss_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690162' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admiss_date = (TextView) view;
    view = finder.findById(source, R.id.diag_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690161' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diag_name = (TextView) view;
  }

  /**
   * Clears every reference that inject set, and makes no lookups, so the holder has no views until
   * inject runs again.
   */
  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemPatientBedListAdapter.ViewHolder target) {
    target.bed_no = null;
    target.name = null;
    target.sex_man = null;
    target.sex_women = null;
    target.photo = null;
    target.medio = null;
    target.remark = null;
    target.admiss_date = null;
    target.diag_name = null;
  }
}
