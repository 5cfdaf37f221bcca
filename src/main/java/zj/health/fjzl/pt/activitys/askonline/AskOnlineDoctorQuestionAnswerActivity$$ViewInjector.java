/*
 * Binds the single list view of AskOnlineDoctorQuestionAnswerActivity from a source through a
 * ButterKnife finder, throwing IllegalStateException if it is missing. reset clears the field
 * again.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.view.View;

import butterknife.ButterKnife;

public class AskOnlineDoctorQuestionAnswerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131689498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity target) {
    target.listview = null;
  }
}
