/*
 * Binds CustomSearchView's three fields to views looked up by id in the given source and wires two
 * click listeners back to the target's methods. reset clears the fields again.
 */
package zj.health.fjzl.pt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class CustomSearchView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomSearchView target, Object source) {
    View view;
    view = finder.findById(source, R.id.search_edit);
    // Every bound view is required, so a missing id stops binding at once with an
    // IllegalStateException naming the id and the field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.search_edit + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
    view = finder.findById(source, R.id.search_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.search_button + "' for field 'search' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (Button) view;
    // The search button's clicks go to target.search with the clicked view cast back to Button.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.search((Button) p0);
        }
      });
    view = finder.findById(source, R.id.search_quit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.search_quit + "' for field 'quit' and method 'clean' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.quit = (ImageView) view;
    // The clear view's clicks go to target.clean, which empties the input.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clean((ImageButton) p0);
        }
      });
  }

  /**
   * Only the field references are nulled; listeners already set on the views stay attached.
   */
  public static void reset(CustomSearchView target) {
    target.input = null;
    target.search = null;
    target.quit = null;
  }
}
