/*
 * Binds an ask-image row into an AskImageViewHolder. inject finds image, time, ico and name by
 * resource id, casts each to its field's type and assigns them in order. It throws
 * IllegalStateException at the first id that is absent, leaving earlier fields set. reset sets all
 * four fields back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

public class ListItemNewsInstantMessagingTalkAdapter$AskImageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemNewsInstantMessagingTalkAdapter.AskImageViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689507' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689509' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.online_ask_ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689505' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (NetworkedCacheableImageView) view;
    // name comes from online_name_text, the same id the ask-text and ask-voice rows use, so each
    // ask layout must contain a view with that id.
    view = finder.findById(source, R.id.online_name_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689510' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
  }

  /**
   * reset clears the same four fields that inject fills, name included.
   */
  public static void reset(ListItemNewsInstantMessagingTalkAdapter.AskImageViewHolder target) {
    target.image = null;
    target.time = null;
    target.ico = null;
    target.name = null;
  }
}
