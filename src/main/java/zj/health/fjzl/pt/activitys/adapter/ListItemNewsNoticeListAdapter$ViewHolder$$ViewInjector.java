/*
 * Binds the title_text, data_text and ico widgets of a ListItemNewsNoticeListAdapter row holder
 * from a row view, and can clear them again. inject looks up each id on source in turn, casts it,
 * and throws an IllegalStateException at the first missing one. reset sets all three fields to
 * null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemNewsNoticeListAdapter$ViewHolder$$ViewInjector {
  /**
   * Fields bound before a failure keep their views; a mistyped view throws a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemNewsNoticeListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690218' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title_text = (TextView) view;
    view = finder.findById(source, R.id.data_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690219' for field 'data_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.data_text = (TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690193' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (ImageView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemNewsNoticeListAdapter.ViewHolder target) {
    target.title_text = null;
    target.data_text = null;
    target.ico = null;
  }
}
