/*
 * Binds the eight view fields of ListItemMedicationHistoryListAdapter.ViewHolder to views found by
 * id in source. These are six TextViews (date, drug_name, drug_dose, unit, drug_way, frequency)
 * and two ImageViews (news, stats). reset sets all eight back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemMedicationHistoryListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up and checked before the next one, in a fixed order. The first missing view
   * ends the call with an IllegalStateException naming its field, with the earlier fields already
   * assigned and the later ones left as they were.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMedicationHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689952' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.drug_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690251' for field 'drug_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drug_name = (TextView) view;
    view = finder.findById(source, R.id.drug_dose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690253' for field 'drug_dose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drug_dose = (TextView) view;
    view = finder.findById(source, R.id.news);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690242' for field 'news' was not found. If this view is optional add '@Optional' annotation.");
    }
    // news and stats are cast to ImageView, so a view of another class under either id throws
    // ClassCastException instead of the missing-view message.
    target.news = (ImageView) view;
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690240' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView) view;
    view = finder.findById(source, R.id.drug_way);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690254' for field 'drug_way' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drug_way = (TextView) view;
    view = finder.findById(source, R.id.frequency);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690252' for field 'frequency' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frequency = (TextView) view;
    // stats is the same id the medical-history holder requires, so each of the two row layouts
    // must define it on its own.
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690213' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.stats = (ImageView) view;
  }

  /**
   * Clears every field that inject sets; init called afterwards throws NullPointerException on the
   * first view it writes.
   */
  public static void reset(ListItemMedicationHistoryListAdapter.ViewHolder target) {
    target.date = null;
    target.drug_name = null;
    target.drug_dose = null;
    target.news = null;
    target.unit = null;
    target.drug_way = null;
    target.frequency = null;
    target.stats = null;
  }
}
