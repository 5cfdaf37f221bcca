/*
 * Binds PatientLockingForgetActivity's submit button, hotline text, answer field and question
 * text, and routes clicks on submit and msg to the activity's submit() and msg() methods. Any
 * missing view makes inject throw, and reset nulls all four fields.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

/**
 * Simple auto-generated class to do dead-simple view injection
 */
public class PatientLockingForgetActivity$$ViewInjector {
    /**
     * Views are looked up in a fixed order (submit, msg, answer, content). An exception on one
     * view leaves that view and the ones after it unassigned.
     */
    public static void inject(butterknife.ButterKnife.Finder finder, final PatientLockingForgetActivity target, Object source) {

        View view;
        view = finder.findById(source, R.id.submit);

        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131689521" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submit = (Button) view;

        // Every tap on the button calls target.submit(), whether or not the answer field has text.
        // The activity's text watcher only changes the enabled state.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View p0) {
                target.submit();
            }
        });

        view = finder.findById(source, R.id.msg);

        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131690070" + "' for field 'msg' and method 'msg' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.msg = (TextView) view;

        // The msg text acts as a button; a tap calls target.msg(), which starts a phone call.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View p0) {
                target.msg();
            }
        });

        view = finder.findById(source, R.id.answer);

        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131690068" + "' for field 'answer' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.answer = (EditText) view;

        view = finder.findById(source, R.id.content);

        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131689942" + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.content = (TextView) view;

    }

    /**
     * Drops all four view references.
     */
    public static void reset(PatientLockingForgetActivity target) {
        target.submit = null;
        target.msg = null;
        target.answer = null;
        target.content = null;
    }
}
