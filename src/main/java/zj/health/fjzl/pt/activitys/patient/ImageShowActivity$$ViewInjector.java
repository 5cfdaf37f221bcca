/*
 * Binds the view with id R.id.photo to ImageShowActivity.photo and throws IllegalStateException if
 * the layout lacks it; reset sets the field back to null. The cast throws ClassCastException if
 * that view is not a PhotoCacheImageView.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.widget.PhotoCacheImageView;

/**
 * Field injector for {@link zj.health.fjzl.pt.activitys.patient.ImageShowActivity} views.
 * P.S. It is automatically generated. Don't change it
 */
public class ImageShowActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.fjzl.pt.activitys.patient.ImageShowActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.photo + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (PhotoCacheImageView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.ImageShowActivity target) {
    target.photo = null;
  }
}
