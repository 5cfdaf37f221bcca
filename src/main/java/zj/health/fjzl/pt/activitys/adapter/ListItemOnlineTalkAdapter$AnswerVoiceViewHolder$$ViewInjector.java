/*
 * Binds the five views of an answer-voice row to AnswerVoiceViewHolder: the time label, the
 * loading bar, the voiceTime label, the voice view and the frame. The holder's hooks hand bar,
 * voice and root to its media base class. inject resolves each id from source through the finder
 * in a fixed order and throws IllegalStateException at the first one that is absent. reset nulls
 * all five fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemOnlineTalkAdapter$AnswerVoiceViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder,
      final ListItemOnlineTalkAdapter.AnswerVoiceViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_answer_time);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689503' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.online_answer_voice_load);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131690229' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bar = (ProgressBar) view;
    view = finder.findById(source, R.id.online_answer_voice_time);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131690230' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceTime = (TextView) view;
    view = finder.findById(source, R.id.online_answer_voice);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131690231' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    }
    // voice and root are kept as plain View, so no cast is needed and any widget type in the
    // layout is accepted.
    target.voice = view;
    view = finder.findById(source, R.id.online_answer_frame);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689499' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.root = view;
  }

  /**
   * Clears every bound field so the holder no longer references the row's views.
   */
  public static void reset(ListItemOnlineTalkAdapter.AnswerVoiceViewHolder target) {
    target.time = null;
    target.bar = null;
    target.voiceTime = null;
    target.voice = null;
    target.root = null;
  }
}
