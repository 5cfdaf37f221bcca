/*
 * Binds the networked image and time label of an ask-image row to AskImageViewHolder. inject finds
 * each id in source through the finder and throws IllegalStateException for any that is absent,
 * and reset nulls both fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

public class ListItemOnlineTalkAdapter$AskImageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder,
      final ListItemOnlineTalkAdapter.AskImageViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_image);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689507' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the layout to declare NetworkedCacheableImageView itself, because the
    // holder calls its loadImage.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689509' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  public static void reset(ListItemOnlineTalkAdapter.AskImageViewHolder target) {
    target.image = null;
    target.time = null;
  }
}
