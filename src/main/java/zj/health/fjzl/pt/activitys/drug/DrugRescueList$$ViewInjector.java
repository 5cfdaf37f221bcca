/*
 * Binds DrugRescueList's two view fields from a ButterKnife Finder source: inject looks each view
 * up by id, stops when one is absent, and casts it into place, while reset sets both fields back
 * to null.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class DrugRescueList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.drug.DrugRescueList target, Object source) {
    View view;
    view = finder.findById(source, R.id.search_edit);
    // A missing view raises IllegalStateException right away, so a layout without search_edit or
    // list_view fails here rather than at first use.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689977' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (android.widget.EditText) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (android.widget.ListView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.drug.DrugRescueList target) {
    target.input = null;
    target.list_view = null;
  }
}
