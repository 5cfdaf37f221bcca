/*
 * Binds the rating bar and four text views of DoctorAboutView from a source through a ButterKnife
 * finder, casting each to its widget type. reset sets all five back to null. The view holder
 * inflates its own layout and passes it as the source.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.view.View;

import butterknife.ButterKnife;

public class DoctorAboutView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.askonline.DoctorAboutView target, Object source) {
    View view;
    view = finder.findById(source, 2131689970);
    // Lookups run in field order, and the first missing id throws IllegalStateException, leaving
    // every later field unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689970' for field 'ratingBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ratingBar = (android.widget.RatingBar) view;
    view = finder.findById(source, 2131689971);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689971' for field 'avg_score' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.avg_score = (android.widget.TextView) view;
    view = finder.findById(source, 2131689972);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689972' for field 'count' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.count = (android.widget.TextView) view;
    view = finder.findById(source, 2131689973);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689973' for field 'reply_count' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reply_count = (android.widget.TextView) view;
    view = finder.findById(source, 2131689974);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689974' for field 'reversion_rate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reversion_rate = (android.widget.TextView) view;
  }

  /**
   * Only the five injected fields are cleared; the holder's public inflated view field is left as
   * it was.
   */
  public static void reset(zj.health.fjzl.pt.activitys.askonline.DoctorAboutView target) {
    target.ratingBar = null;
    target.avg_score = null;
    target.count = null;
    target.reply_count = null;
    target.reversion_rate = null;
  }
}
