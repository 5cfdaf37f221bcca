/*
 * Binds four views of ManagePatientFullCheckActivity and wires three of them to click handlers of
 * the same name. patient, out_patient and header_left_small each get a listener that calls the
 * matching method, while list_container is bound to mContainer only. Each lookup throws
 * IllegalStateException if its id is absent, and each cast throws ClassCastException on a view of
 * the wrong type. reset nulls the four fields but leaves the listeners attached to the views.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

/**
 * Field injector for {@link zj.health.fjzl.pt.activitys.patient.ManagePatientFullCheckActivity} views.
 * P.S. It is automatically generated. Don't change it
 */
public class ManagePatientFullCheckActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it; each one calls into the activity
   * when clicked, not while binding.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.ManagePatientFullCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.patient);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.patient + "' for field 'patient' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patient = (Button) view;
    // A click on this Button runs target.patient(), which switches the container to the position 0
    // fragment.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.patient();
        }
      });
    view = finder.findById(source, R.id.out_patient);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.out_patient + "' for field 'out_patient' and method 'out_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.out_patient = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.out_patient();
        }
      });
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_left_small = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.header_left_small();
        }
      });
    // This view gets no listener; it only hosts the fragments the activity shows.
    view = finder.findById(source, R.id.list_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_container + "' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (FrameLayout) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.ManagePatientFullCheckActivity target) {
    target.patient = null;
    target.out_patient = null;
    target.header_left_small = null;
    target.mContainer = null;
  }
}
