/*
 * Fills and clears the picture field of the discomfort-picture row holder, looking the view up by
 * id in whatever source the finder is given.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemDiscomfortPictureListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemDiscomfortPictureListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.picture);
    // A missing view throws at once, rather than leaving picture null for the holder's init to use
    // later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690250' for field 'picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.picture = (NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemDiscomfortPictureListAdapter.ViewHolder target) {
    target.picture = null;
  }
}
