/*
 * Binds DrugCategoryList.list_view to the ListView with id R.id.list_view found in the source,
 * throwing IllegalStateException if none is found; reset sets the field back to null so the view
 * is no longer referenced.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class DrugCategoryList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.drug.DrugCategoryList target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (ListView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.drug.DrugCategoryList target) {
    target.list_view = null;
  }
}
