/*
 * ButterKnife binding helper for NewsFragment: inject looks up five views by id in source and
 * assigns them to layout1 through layout5, and reset clears them. Each lookup throws
 * IllegalStateException when its view is absent, so inject stops at the first missing view, and
 * the fields assigned before it keep their values.
 */
package zj.fjzlpt.doctor;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NewsFragment$$ViewInjector {
  /**
   * finder performs the id lookup in whatever source object it is given.
   */
  public static void inject(ButterKnife.Finder finder, final zj.fjzlpt.doctor.NewsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.RemotePathology);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689860' for field 'layout1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout1 = (LinearLayout) view;

    view = finder.findById(source, R.id.TwoWayReferral);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689861' for field 'layout2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout2 = (LinearLayout) view;

    view = finder.findById(source, R.id.RemoteConsultation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689862' for field 'layout3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout3 = (LinearLayout) view;

    view = finder.findById(source, R.id.RemoteImage);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689863' for field 'layout4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout4 = (LinearLayout) view;

    view = finder.findById(source, R.id.RemoteBUltrasound);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689864' for field 'layout5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout5 = (LinearLayout) view;
  }

  /**
   * Drops all five references so they no longer point into the old view hierarchy.
   */
  public static void reset(zj.fjzlpt.doctor.NewsFragment target) {
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
  }
}
