/*
 * Binds the five TextView fields of JcdDetailMainActivity to views found in source by id through
 * the ButterKnife finder. Lookups run in field order, and the first missing view ends inject with
 * IllegalStateException, leaving only the earlier fields set. No click handlers are attached,
 * since the screen only displays values. reset nulls all five fields so the activity no longer
 * holds its views.
 */
package zj.health.fjzl.pt.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class JcdDetailMainActivity$$ViewInjector {
  /**
   * The same view local is reused for each id, so each cast happens right after that id's null
   * check and before the next lookup overwrites it; a view of the wrong type fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final JcdDetailMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.examination_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690050' for field 'examination_id' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.examination_id = (TextView) view;
    view = finder.findById(source, R.id.item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689851' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.item_name = (TextView) view;
    view = finder.findById(source, R.id.check_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690051' for field 'check_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.check_date = (TextView) view;
    view = finder.findById(source, R.id.result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690052' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.conclusion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690053' for field 'conclusion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.conclusion = (TextView) view;
  }

  public static void reset(JcdDetailMainActivity target) {
    target.examination_id = null;
    target.item_name = null;
    target.check_date = null;
    target.result = null;
    target.conclusion = null;
  }
}
