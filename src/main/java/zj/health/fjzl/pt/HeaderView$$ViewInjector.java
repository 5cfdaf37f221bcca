/*
 * Binds HeaderView's six fields to views found by id in the source. Only the small left button
 * gets a click listener, and that listener calls target.back. reset nulls the same six fields.
 */
package zj.health.fjzl.pt;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HeaderView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HeaderView target, Object source) {
    View view;
    // Lookups run in a fixed order, and the first missing id throws, leaving the fields after it
    // unset.
    view = finder.findById(source, R.id.header_left_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.header_left_large + "' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftLarge = (ImageButton) view;
    // The error names both the field and the back method, because this view carries the click
    // binding.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.header_left_small + "' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftSmall = (ImageButton) view;
    // A click on the small left button runs target.back, which finishes the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.header_title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.header_right_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.header_right_large + "' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightLarge = (ImageButton) view;
    // The small right button is bound as a field only; callers attach their own listeners through
    // getRightSmall.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.header_right_small + "' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightSmall = (ImageButton) view;
    view = finder.findById(source, R.id.header_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.header_progress + "' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
  }

  /**
   * Nulls the references only; the back listener stays on the view.
   */
  public static void reset(HeaderView target) {
    target.leftLarge = null;
    target.leftSmall = null;
    target.title = null;
    target.rightLarge = null;
    target.rightSmall = null;
    target.progressBar = null;
  }
}
