/*
 * Binds the accept_names, date, content, ico and status widgets of a
 * ListItemNewsQuestionListAdapter row holder from a row view, and can clear them again. inject
 * fetches each id from source through the Finder in that order. It casts the first three to
 * TextView and the last two to ImageView, and throws an IllegalStateException at the first id with
 * no view. reset nulls all five fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemNewsQuestionListAdapter$ViewHolder$$ViewInjector {
  /**
   * A failure part-way leaves earlier fields bound and later ones untouched. A view under the
   * right id but of another widget type throws a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemNewsQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.accept_names);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689953' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.accept_names = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689952' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690193' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (ImageView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689760' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (ImageView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemNewsQuestionListAdapter.ViewHolder target) {
    target.accept_names = null;
    target.date = null;
    target.content = null;
    target.ico = null;
    target.status = null;
  }
}
