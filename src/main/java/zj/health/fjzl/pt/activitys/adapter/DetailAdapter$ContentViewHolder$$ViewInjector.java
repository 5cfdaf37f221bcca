/*
 * Binds the detail_content_text view found in source to the content field of a
 * DetailAdapter.ContentViewHolder, throwing IllegalStateException if the view is absent. reset
 * nulls the field so the holder stops referencing the view.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class DetailAdapter$ContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailAdapter.ContentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.detail_content_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690206' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  public static void reset(DetailAdapter.ContentViewHolder target) {
    target.content = null;
  }
}
