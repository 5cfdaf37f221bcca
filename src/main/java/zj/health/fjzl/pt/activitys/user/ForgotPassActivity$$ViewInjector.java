/*
 * Binds the phone field and submit button of ForgotPassActivity from the given source, throwing
 * IllegalStateException when either view is missing, and routes submit clicks to the activity's
 * submit method; reset clears both fields.
 */
package zj.health.fjzl.pt.activitys.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ForgotPassActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final ForgotPassActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.user_phone);
        if (view == null) 
            throw new IllegalStateException("Required view with id '2131690015' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
        target.phone = (EditText) view;

        // If the submit lookup fails, phone has already been assigned, because the views are bound
        // one after another.
        view = finder.findById(source, R.id.submit);
        if (view == null)
            throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        target.submit = (Button) view;
        view.setOnClickListener(new View.OnClickListener() { 
            @Override public void onClick(View p0) {
                target.submit();
            }
        });
    }

    /**
     * Clears only the field references; the click listener stays on the button.
     */
    public static void reset(ForgotPassActivity target) {
        target.phone = null;
 
        target.submit = null;
    }

}
