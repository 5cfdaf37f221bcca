/*
 * Binds AboutMainActivity's views by id through a ButterKnife Finder. The version_name TextView
 * goes into target.version, and the about_user, about_back and about_law views get click listeners
 * that call about_user, back and law. A missing view throws IllegalStateException at once, which
 * leaves earlier bindings in place and later ones undone.
 */
package zj.health.fjzl.pt.activitys.about;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class AboutMainActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it and call into it on each click.
   */
  public static void inject(ButterKnife.Finder finder, final AboutMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.version_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.version_name + "' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another type at this id makes the cast throw ClassCastException.
    target.version = (TextView) view;
    view = finder.findById(source, R.id.about_user);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.about_user + "' for method 'about_user' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.about_user();
        }
      });
    view = finder.findById(source, R.id.about_back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.about_back + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findById(source, R.id.about_law);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.about_law + "' for method 'law' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.law();
        }
      });
  }

  /**
   * Clears only the field; the three click listeners stay attached to their views.
   */
  public static void reset(AboutMainActivity target) {
    target.version = null;
  }
}
