/*
 * Binds the detail_title_text view found in source to the title field of a
 * DetailAdapter.TitleViewHolder, throwing IllegalStateException if the view is absent. reset nulls
 * the field so the holder stops referencing the view.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class DetailAdapter$TitleViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailAdapter.TitleViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.detail_title_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690207' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  public static void reset(DetailAdapter.TitleViewHolder target) {
    target.title = null;
  }
}
