/*
 * Binds the ten view fields of the nurse list row holder from a row view, and clears them again.
 * inject looks up each id through the supplied finder on source. When a lookup comes back null it
 * stops with an IllegalStateException naming the field; otherwise it casts and stores the view.
 * reset sets the same ten fields back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemNurseListAdapter$ViewHolder$$ViewInjector {
  /**
   * Fields are filled in the order shown, so if a later lookup fails, the fields already assigned
   * keep their views while the remaining ones are left untouched.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemNurseListAdapter.ViewHolder target, Object source) {
    // One local is reused for every lookup; each result is stored into its field before the next
    // findById overwrites it.
    View view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.nurse_number);
    // A missing id stops binding at once; a null left here would only fail later in the holder's
    // init, which calls setText on this field without a check.
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690222"
          + "' for field 'nurse_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is not checked at compile time, so if the layout holds a different widget type
    // under this id, a ClassCastException is thrown here.
    target.nurse_number = (TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689757"
          + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.nurse_unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690223"
          + "' for field 'nurse_unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurse_unit = (TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690193"
          + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    // ico is the only ImageView bound; the holder swaps its arrow drawable whenever the row is
    // expanded or collapsed.
    target.ico = (ImageView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.nurse_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690221"
          + "' for field 'nurse_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    // nurse_info is the view that receives the click listener toggling main_info in the holder.
    target.nurse_info = (LinearLayout) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.main_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690224"
          + "' for field 'main_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.main_info = (LinearLayout) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.admission_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690225"
          + "' for field 'admission_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admission_date = (TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690226"
          + "' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.nurse_level);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690227"
          + "' for field 'nurse_level' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurse_level = (TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.work_tel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690228"
          + "' for field 'work_tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.work_tel = (TextView) view;
  }

  /**
   * Clears every field that inject sets, so the holder stops referencing the row's views; calling
   * init after this would hit null fields.
   */
  public static void reset(ListItemNurseListAdapter.ViewHolder target) {
    target.nurse_number = null;
    target.name = null;
    target.nurse_unit = null;
    target.ico = null;
    target.nurse_info = null;
    target.main_info = null;
    target.admission_date = null;
    target.position = null;
    target.nurse_level = null;
    target.work_tel = null;
  }
}
