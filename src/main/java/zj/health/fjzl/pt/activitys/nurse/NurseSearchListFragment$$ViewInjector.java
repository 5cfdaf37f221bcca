package zj.health.fjzl.pt.activitys.nurse;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

/**
 * Field and method binding for NurseSearchListFragment.
 */
public class NurseSearchListFragment$$ViewInjector {
  /**
   * No click listeners are set here; search_button is only stored in its field.
   */
  public static void inject(ButterKnife.Finder finder, NurseSearchListFragment target, Object source) {
    View view;
    // android.R.id.list and android.R.id.empty are framework ids, so the layout must declare them
    // with @android:id rather than the app's own ids.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689512' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (ProgressBar) view;
    view = finder.findById(source, R.id.search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689914' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (LinearLayout) view;
    view = finder.findById(source, R.id.search_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689598' for field 'search_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search_button = (Button) view;
  }

  /**
   * Every field bound by inject is set back to null, so the fragment holds no view references
   * afterwards.
   */
  public static void reset(NurseSearchListFragment target) {
    target.list = null;
    target.empty = null;
    target.pb = null;
    target.search = null;
    target.search_button = null;
  }
}
