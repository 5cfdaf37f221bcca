/*
 * Binds the photo and date views found in source to a
 * GridItemPatientPictureListAdapter.ViewHolder. Each is required and raises IllegalStateException
 * if absent. photo is cast to NetworkedCacheableImageView, so a different view type under that id
 * throws ClassCastException. reset nulls both fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

public class GridItemPatientPictureListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridItemPatientPictureListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690127' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689952' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
  }

  public static void reset(GridItemPatientPictureListAdapter.ViewHolder target) {
    target.photo = null;
    target.date = null;
  }
}
