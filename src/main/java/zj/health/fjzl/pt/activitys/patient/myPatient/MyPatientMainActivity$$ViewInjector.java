/*
 * Binds the views of a MyPatientMainActivity by id after its layout is set: the three tab buttons,
 * their three indicator views and the fragment container. Each lookup must succeed, or an
 * IllegalStateException stops injection; fields bound before the failure stay set and later ones
 * stay null. Each tab button also gets a listener that calls the activity method of the same name.
 * reset clears every bound field back to null.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class MyPatientMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyPatientMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689834' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1 = (Button) view;
    // The anonymous listener captures the final target, so a click on the button forwards to the
    // activity's activity_1() handler. The other two buttons follow the same pattern.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.activity_1();
        }
      });
    view = finder.findById(source, R.id.activity_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689835' for field 'activity_2' and method 'activity_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_2 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.activity_2();
        }
      });
    view = finder.findById(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689836' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.activity_3();
        }
      });
    // The indicator views get fields but no listeners; the activity toggles them with
    // ViewUtils.setGone.
    view = finder.findById(source, R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690063' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_1_view = (View) view;
    view = finder.findById(source, R.id.activity_2_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690141' for field 'activity_2_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_2_view = (View) view;
    view = finder.findById(source, R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690066' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3_view = (View) view;
    view = finder.findById(source, R.id.list_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689493' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (FrameLayout) view;
  }

  /**
   * Reset only drops the field references; it does not remove the click listeners set in inject.
   */
  public static void reset(MyPatientMainActivity target) {
    target.activity_1 = null;
    target.activity_2 = null;
    target.activity_3 = null;
    target.activity_1_view = null;
    target.activity_2_view = null;
    target.activity_3_view = null;
    target.mContainer = null;
  }
}
