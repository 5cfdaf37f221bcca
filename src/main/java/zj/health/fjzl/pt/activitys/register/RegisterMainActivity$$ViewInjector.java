/*
 * Attaches click listeners to the three department buttons of RegisterMainActivity, and each
 * listener calls the matching target method. A missing view throws an IllegalStateException and
 * stops binding. No fields are assigned, so reset has nothing to clear.
 */
package zj.health.fjzl.pt.activitys.register;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class RegisterMainActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final RegisterMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.fauculty_nk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690187' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view only gets a listener and is not stored, so the activity keeps no reference to it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.fauculty_nk();
        }
      });

    view = finder.findById(source, R.id.fauculty_wk);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690188' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.fauculty_wk();
        }
      });

    view = finder.findById(source, R.id.fauculty_qt);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690189' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.fauculty_qt();
        }
      });

  }

  /**
   * Empty because inject assigns no fields.
   */
  public static void reset(RegisterMainActivity target) {
  }
}
