/*
 * Binds the detail screen's views and click handlers. text_view and title are stored; submit and
 * the header's right button are stored and wired to submit() and create(); the header's left
 * button is only wired to back(). Each lookup throws IllegalStateException when its view is
 * absent, so the layout must contain all five ids. reset clears the four stored fields but leaves
 * the listeners attached.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class EducationDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EducationDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690144' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text_view = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures the final target, so every tap calls submit() on that same activity
    // instance.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      }
    );
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689488' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689487' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.create();
        }
      }
    );
    // No field holds this view; only its click listener refers back to the activity.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      }
    );
  }

  /**
   * header_left_small has no field, so only four references are nulled here.
   */
  public static void reset(EducationDetailActivity target) {
    target.text_view = null;
    target.submit = null;
    target.title = null;
    target.create = null;
  }
}
