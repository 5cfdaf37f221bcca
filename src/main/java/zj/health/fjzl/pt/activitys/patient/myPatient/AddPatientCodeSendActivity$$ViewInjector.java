/*
 * Binds four views of the code-sending screen onto the activity's fields and makes the submit
 * button's click call the activity's submit method; reset clears those fields again. Every lookup
 * is required. A missing view throws IllegalStateException naming the field, so inject stops at
 * the first absent view and leaves the later fields unset.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AddPatientCodeSendActivity$$ViewInjector {
    /**
     * Each view is looked up in source, null-checked and then cast to the field's declared widget
     * type. A view of another type would fail with ClassCastException rather than the state
     * exception.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientCodeSendActivity target, Object source) {
        View view;
        view = finder.findById(source, 2131690104);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690104' for field 'invitation_code' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.invitation_code = (TextView) view;
        view = finder.findById(source, 2131689521);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submit = (Button) view;
        // The anonymous listener holds target, which is why the parameter is final, and it
        // forwards every click to submit.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.submit();
            }
        });
        view = finder.findById(source, 2131689770);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689770' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.phone = (EditText) view;
        view = finder.findById(source, 2131690105);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690105' for field 'qrImgImageView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.qrImgImageView = (ImageView) view;
    }

    /**
     * Only drops the activity's four references to the widgets. The submit view keeps the click
     * listener set in inject.
     */
    public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientCodeSendActivity target) {
        target.invitation_code = null;
        target.submit = null;
        target.phone = null;
        target.qrImgImageView = null;
    }
}
