/*
 * Binds the talk screen's widgets to the activity's fields by id and wires three click handlers;
 * reset clears the fields again. inject looks up each id through the finder, throws an
 * IllegalStateException naming the field when a view is missing, and casts the view to the field's
 * widget type. The send, add_video and close views also get listeners that call the activity
 * method of the same name.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;

import butterknife.ButterKnife;

public class NewsQuestionTalkActivity$$ViewInjector {
  /**
   * Binding runs in a fixed order and stops at the first missing view, so the fields before it are
   * assigned and the rest are left untouched.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131689498);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast must match the actual class of the view at that id, or a ClassCastException is
    // thrown here.
    target.listview = (android.widget.ListView) view;
    view = finder.findById(source, 2131689959);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689959' for field 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_tool = (android.widget.Button) view;
    view = finder.findById(source, 2131689957);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689957' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (android.widget.EditText) view;
    view = finder.findById(source, 2131689958);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689958' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send = (android.widget.Button) view;
    // The listener captures the final target, so every tap calls target.send() and the clicked
    // view p0 is ignored.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.send();
        }
      });
    view = finder.findById(source, 2131689960);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689960' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_tool = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131689961);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689961' for field 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_crama = (android.widget.ImageButton) view;
    view = finder.findById(source, 2131689962);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689962' for field 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_picture = (android.widget.ImageButton) view;
    view = finder.findById(source, 2131689955);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689955' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_video = (android.widget.Button) view;
    // Taps route to add_video, which switches between the text box and the hold-to-talk button.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.add_video();
        }
      });
    // talk_button gets no click listener here; the activity attaches its press-and-hold recorder
    // as a touch listener.
    view = finder.findById(source, 2131689956);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689956' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.talk_button = (android.widget.Button) view;
    view = finder.findById(source, 2131689930);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689930' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_progress = (android.widget.ProgressBar) view;
    view = finder.findById(source, 2131689650);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689650' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_media = (android.widget.RelativeLayout) view;
    view = finder.findById(source, 2131689932);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689932' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    // mvVolume is the image the activity swaps as the recording level changes.
    target.mvVolume = (android.widget.ImageView) view;
    view = finder.findById(source, 2131689931);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689931' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_layout = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131689933);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689933' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // cancel_image and short_image are the overlays shown for a cancelling drag and for a press
    // that was too short.
    target.cancel_image = (android.widget.ImageView) view;
    view = finder.findById(source, 2131689934);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689934' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.short_image = (android.widget.ImageView) view;
    view = finder.findById(source, 2131689935);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689935' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_tip = (android.widget.TextView) view;
    // This view is required only for its click handler and is stored in no field, so reset has
    // nothing to clear for it.
    view = finder.findById(source, 2131689487);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689487' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Taps route to close, which opens the confirmation dialog for ending the conversation.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.close();
        }
      });
  }

  /**
   * Nulls the sixteen view fields that inject assigned; listeners already set on the views stay
   * attached.
   */
  public static void reset(zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity target) {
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
