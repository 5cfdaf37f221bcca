/*
 * Looks up one required view and makes its click call send on the activity; a missing view throws
 * IllegalStateException. The view is not stored in any field, so reset has nothing to clear and
 * stays empty.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class AddPatientMainActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientMainActivity target, Object source) {
        View view;
        view = finder.findById(source, 2131690102);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690102' for method 'send' was not found. If this view is optional add '@Optional' annotation.");
        }

        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.send();
            }
        });
    }

    public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientMainActivity target) {
    }
}
