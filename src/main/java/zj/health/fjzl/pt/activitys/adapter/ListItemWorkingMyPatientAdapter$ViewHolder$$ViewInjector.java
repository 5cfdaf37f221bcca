/*
 * Binds the six views of ListItemWorkingMyPatientAdapter's ViewHolder in a fixed order through the
 * ButterKnife finder: the bed number, the name, the two sex icons, the inpatient id and the user
 * mark. Each lookup is required, and the first id that is not found throws IllegalStateException,
 * leaving every field after it unassigned. reset sets all six fields back to null, which drops the
 * holder's references to the row views.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemWorkingMyPatientAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemWorkingMyPatientAdapter.ViewHolder target, Object source) {
    View view;
    // The holder's constructor reads bed_no's background right after injection, so this field must
    // be bound before the holder can be built.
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
    view = finder.findById(source, R.id.sex_man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690157' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex_man = (ImageView) view;
    // Both sex icons are required here, even though init shows only one of them at a time.
    view = finder.findById(source, R.id.sex_women);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690158' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex_women = (ImageView) view;
    view = finder.findById(source, R.id.zyyy_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690215' for field 'zyyy_id' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.zyyy_id = (TextView) view;
    view = finder.findById(source, R.id.user_mark);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690216' for field 'user_mark' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_mark = (TextView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemWorkingMyPatientAdapter.ViewHolder target) {
    target.bed_no = null;
    target.name = null;
    target.sex_man = null;
    target.sex_women = null;
    target.zyyy_id = null;
    target.user_mark = null;
  }
}
