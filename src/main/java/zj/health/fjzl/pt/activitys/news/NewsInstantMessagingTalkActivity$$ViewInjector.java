/*
 * Binds sixteen views of the talk screen to the activity's fields by id and casts each one to its
 * widget type. It also attaches click listeners that forward to five of the activity's methods.
 * inject must run after the layout exists on the source, or the first lookup returns null and
 * throws. reset nulls the same sixteen fields and does nothing else.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;

import butterknife.ButterKnife;

@SuppressWarnings("unchecked")
public class NewsInstantMessagingTalkActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first missing id. The IllegalStateException
   * leaves the fields bound before it set and the later ones untouched.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131689498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout holds a different widget type under this
    // id.
    target.listview = (android.widget.ListView) view;
    view = finder.findById(source, 2131689959);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689959' for field 'add_tool' and method 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_tool = (android.widget.Button) view;
    // The listener goes on the same view object just stored in add_tool. The anonymous class
    // captures the final target, so a click calls add_tool on that activity instance.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.add_tool();
        }
      });
    view = finder.findById(source, 2131689957);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689957' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (android.widget.EditText) view;
    view = finder.findById(source, 2131689958);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689958' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send = (android.widget.Button) view;
    // Clicks on the send button reach target.send(), which sends the typed text.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.send();
        }
      });
    view = finder.findById(source, 2131689960);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689960' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    // send_tool gets no listener here; the activity only shows or hides it from add_tool.
    target.send_tool = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131689961);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689961' for field 'send_crama' and method 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_crama = (android.widget.ImageButton) view;
    // The two image buttons inside send_tool forward to the camera and gallery handlers of the
    // activity.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.send_crama();
        }
      });
    view = finder.findById(source, 2131689962);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689962' for field 'send_picture' and method 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_picture = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.send_picture();
        }
      });
    view = finder.findById(source, 2131689955);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689955' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_video = (android.widget.Button) view;
    // add_video toggles between typing and voice input in the activity.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.add_video();
        }
      });
    view = finder.findById(source, 2131689956);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689956' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    // talk_button gets no click listener here, because the activity attaches its own touch
    // listener to it later to drive voice recording.
    target.talk_button = (android.widget.Button) view;
    view = finder.findById(source, 2131689930);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689930' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    // From here on, the lookups bind the recording overlay widgets: progress, volume icon, tip
    // text and the cancel and too-short images. None of them gets a listener.
    target.recode_progress = (android.widget.ProgressBar) view;
    view = finder.findById(source, 2131689650);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689650' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_media = (android.widget.RelativeLayout) view;
    view = finder.findById(source, 2131689932);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689932' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mvVolume = (android.widget.ImageView) view;
    view = finder.findById(source, 2131689931);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689931' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_layout = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131689933);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689933' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancel_image = (android.widget.ImageView) view;
    view = finder.findById(source, 2131689934);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689934' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.short_image = (android.widget.ImageView) view;
    view = finder.findById(source, 2131689935);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689935' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_tip = (android.widget.TextView) view;
  }

  /**
   * Only the fields are cleared. Listeners already set on the views stay attached, and each still
   * holds the target instance.
   */
  public static void reset(zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity target) {
    target.listview = null;
    target.add_tool = null;
    target.input = null;
    target.send = null;
    target.send_tool = null;
    target.send_crama = null;
    target.send_picture = null;
    target.add_video = null;
    target.talk_button = null;
    target.recode_progress = null;
    target.layout_media = null;
    target.mvVolume = null;
    target.recode_layout = null;
    target.cancel_image = null;
    target.short_image = null;
    target.recode_tip = null;
  }
}
