/*
 * Fills and clears the nine views of the patient row holder, each looked up by id in the given
 * source and cast to its field's type. bed_no, name, admiss_date and diag_name are TextViews;
 * sex_man, sex_women, photo, medio and remark are ImageViews. The first missing view throws an
 * IllegalStateException naming its field, which leaves the fields after it unset. reset sets all
 * nine back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemLeavePatientBedListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemLeavePatientBedListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.bed_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690214' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_no = (TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689757' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    // The two sex icons are separate views; the holder's init shows one and hides the other.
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
    // photo, medio and remark are the three flag icons that init toggles from have_pic, have_lan
    // and have_mark.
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
   * Every field bound in inject is nulled here, nine in all, so the two lists must be kept in step
   * when a view is added.
   */
  public static void reset(ListItemLeavePatientBedListAdapter.ViewHolder target) {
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
