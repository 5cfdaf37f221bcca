/*
 * Binds the six widgets of a ListItemNewsAdvisorsQuestionListAdapter row holder from a row view,
 * and can clear them again. inject asks the ButterKnife Finder for each id in turn on source. It
 * stops with an IllegalStateException at the first id that yields no view, and casts each view it
 * finds to the field's declared widget type. reset sets the same six fields back to null, so a
 * holder must be injected again before its init reads them.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemNewsAdvisorsQuestionListAdapter$ViewHolder$$ViewInjector {
  /**
   * Order matters only on failure: fields bound before a missing id keep their views, and those
   * after it stay as they were. A view found under an id but of another widget type fails the cast
   * with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemNewsAdvisorsQuestionListAdapter.ViewHolder target, Object source) {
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
    view = finder.findById(source, R.id.faculty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690060' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty = (TextView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemNewsAdvisorsQuestionListAdapter.ViewHolder target) {
    target.accept_names = null;
    target.date = null;
    target.content = null;
    target.ico = null;
    target.status = null;
    target.faculty = null;
  }
}
