/*
 * Binds ImagesActivity's pager field to the required view with the pager id, and throws if that
 * view is missing.
 */
package zj.health.fjzl.pt;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.widget.HackyViewPager;

public class ImagesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ImagesActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.pager + "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (HackyViewPager) view;
  }

  /**
   * Nulls the pager reference so it no longer points at the view.
   */
  public static void reset(ImagesActivity target) {
    target.pager = null;
  }
}
