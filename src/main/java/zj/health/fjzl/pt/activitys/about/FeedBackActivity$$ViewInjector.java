/*
 * Binds FeedBackActivity's submit Button and its user_question and user_name EditTexts by id. It
 * throws IllegalStateException for any one that is missing, and reset sets all three fields back
 * to null.
 */
package zj.health.fjzl.pt.activitys.about;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class FeedBackActivity$$ViewInjector {
  /**
   * Lookups run in the order submit, user_question, user_name, so the first missing view stops the
   * remaining fields from being bound.
   */
  public static void inject(ButterKnife.Finder finder, FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another type at this id makes the cast throw ClassCastException.
    target.submit = (Button) view;
    view = finder.findById(source, R.id.user_question);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_question + "' for field 'user_question' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_question = (EditText) view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_name + "' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = (EditText) view;
  }

  public static void reset(FeedBackActivity target) {
    target.submit = null;
    target.user_question = null;
    target.user_name = null;
  }
}
