/*
 * Binds the seven views of an ask-voice row into an AskVoiceViewHolder. inject looks up time, bar,
 * voiceTime, voice, ico, name and root in that order, casting where a field has a narrower type
 * than View. It throws IllegalStateException at the first id that is absent, and fields assigned
 * before that keep their views. reset sets all seven fields back to null. Compared with the
 * answer-voice binding, the one extra field is name.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

public class ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemNewsInstantMessagingTalkAdapter.AskVoiceViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689509' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    // bar is the ProgressBar that the holder returns from progress(), so this id must name a
    // ProgressBar or the cast throws ClassCastException.
    view = finder.findById(source, R.id.online_ask_voice_load);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690234' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bar = (ProgressBar) view;
    view = finder.findById(source, R.id.online_ask_voice_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690235' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceTime = (TextView) view;
    view = finder.findById(source, R.id.online_ask_voice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690233' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    }
    // voice is kept as a plain View because the holder only hands it back as the view to animate.
    target.voice = view;
    view = finder.findById(source, R.id.online_ask_ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689505' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.online_name_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689510' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    // root is looked up last, so a layout that is missing only this id still has every other field
    // assigned when the exception is thrown.
    view = finder.findById(source, R.id.online_ask_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689504' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.root = view;
  }

  /**
   * All seven fields are nulled, including name, which the answer-voice reset has no counterpart
   * for.
   */
  public static void reset(ListItemNewsInstantMessagingTalkAdapter.AskVoiceViewHolder target) {
    target.time = null;
    target.bar = null;
    target.voiceTime = null;
    target.voice = null;
    target.ico = null;
    target.name = null;
    target.root = null;
  }
}
