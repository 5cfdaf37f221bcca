/*
 * Binds the seven view fields of ListItemMedicalHistoryListAdapter.ViewHolder to views looked up
 * by id in source. These are four TextViews (name, detail, type, time), two ImageViews (stats,
 * ico) and the LinearLayout info. Each lookup is checked before the next one starts, and reset
 * sets all seven fields back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemMedicalHistoryListAdapter$ViewHolder$$ViewInjector {
  /**
   * Ids are looked up one after another in the order the fields are declared. A missing view ends
   * the call with an IllegalStateException naming its field; fields bound before it stay assigned
   * and later ones are left as they were.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMedicalHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689757' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690137' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail = (TextView) view;
    view = finder.findById(source, R.id.type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689904' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689843' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690213' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    // stats and ico are cast to ImageView, so a view of another class under either id throws
    // ClassCastException instead of the missing-view message.
    target.stats = (ImageView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690193' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (ImageView) view;
    view = finder.findById(source, R.id.info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690133' for field 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject sets; calling the holder's init after this throws
   * NullPointerException on the first view it writes.
   */
  public static void reset(ListItemMedicalHistoryListAdapter.ViewHolder target) {
    target.name = null;
    target.detail = null;
    target.type = null;
    target.time = null;
    target.stats = null;
    target.ico = null;
    target.info = null;
  }
}
