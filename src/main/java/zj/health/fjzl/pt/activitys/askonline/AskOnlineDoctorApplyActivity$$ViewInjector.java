/*
 * Binds AskOnlineDoctorApplyActivity's fields to views looked up by id through ButterKnife's
 * Finder, and wires clicks on submit and photo_submit to the activity methods of the same names.
 * inject must run after the layout is set, because a missing view throws IllegalStateException;
 * reset sets all bound fields back to null.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.ui.ScrollGridView;

/** Injects the views and click handlers of AskOnlineDoctorApplyActivity. */
public class AskOnlineDoctorApplyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AskOnlineDoctorApplyActivity target, Object source) {
    View view;
    // Each lookup fails fast: a missing required view stops injection with an
    // IllegalStateException that names the field, and fields later in the order stay unset.
    view = finder.findById(source, R.id.my_poistion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690061' for field 'my_poistion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.my_poistion = (ScrollGridView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener holds the target, so a click calls the activity's submit method directly.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.faculty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690060' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty = (EditText) view;
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690019' for field 'doctor_photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctor_photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.photo_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690058' for field 'photo_submit' and method 'photo_submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo_submit = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.photo_submit();
        }
      });
  }

  /**
   * Clears the same five fields that inject sets; the click listeners stay attached to the views.
   */
  public static void reset(AskOnlineDoctorApplyActivity target) {
    target.my_poistion = null;
    target.submit = null;
    target.faculty = null;
    target.doctor_photo = null;
    target.photo_submit = null;
  }
}
