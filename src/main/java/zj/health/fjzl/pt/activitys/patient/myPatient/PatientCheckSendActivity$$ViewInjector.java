/*
 * Binds the three text fields and the submit button of a PatientCheckSendActivity by view id and
 * routes submit clicks to its submit() method. Lookups run in field order, and the first missing
 * view stops binding with IllegalStateException, leaving earlier fields set. reset nulls all four
 * references.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class PatientCheckSendActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckSendActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.disease_history);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131690130' for field 'disease_history' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.disease_history = (EditText) view;
    view = finder.findById(source, R.id.physical_check);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131690131' for field 'physical_check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.physical_check = (EditText) view;
    view = finder.findById(source, R.id.assistant_check);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131690132' for field 'assistant_check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.assistant_check = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener holds target and calls its submit() on every tap, independent of whether reset
    // later nulls the submit field.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.submit();
        }
      }
    );
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckSendActivity target) {
    target.disease_history = null;
    target.physical_check = null;
    target.assistant_check = null;
    target.submit = null;
  }
}
