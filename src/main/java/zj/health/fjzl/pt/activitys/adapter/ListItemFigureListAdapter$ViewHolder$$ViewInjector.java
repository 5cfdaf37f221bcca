/*
 * Fills and clears the three views of the indicator row holder, in the order list_button,
 * list_image, list_text, each looked up by id in the given source. The first missing view throws
 * an IllegalStateException, so the fields after it stay unset. reset nulls all three.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemFigureListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemFigureListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690211' for field 'list_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_button = (Button) view;
    view = finder.findById(source, R.id.list_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690212' for field 'list_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_image = (ImageView) view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690029' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_text = (TextView) view;
  }

  /**
   * Clearing every field drops the holder's references to the row views.
   */
  public static void reset(ListItemFigureListAdapter.ViewHolder target) {
    target.list_button = null;
    target.list_image = null;
    target.list_text = null;
  }
}
