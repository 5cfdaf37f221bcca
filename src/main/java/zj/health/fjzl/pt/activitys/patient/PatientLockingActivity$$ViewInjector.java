/*
 * Binds PatientLockingActivity's three layout views to its fields and wires the forget link's
 * click to target.forget(). A missing view stops inject with an exception, and reset clears the
 * fields again.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.TextView;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.lockView.LockPatternView;

/**
 * Simple auto-generated class to do dead-simple view injection
 */
public class PatientLockingActivity$$ViewInjector {
    /**
     * Looks up each view through the finder on source, in order: pattern view, forget link,
     * setting hint. The first missing view throws, so the views after it are not assigned.
     */
    public static void inject(butterknife.ButterKnife.Finder finder, final PatientLockingActivity target, Object source) {

        View view;
        view = finder.findById(source, R.id.pattern_view);

        // All three views are required, so a null lookup becomes an IllegalStateException naming
        // the field, not a NullPointerException later.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131690084" + "' for field 'mPatternView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mPatternView = (LockPatternView) view;

        view = finder.findById(source, R.id.ps_forget);

        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131690085" + "' for field 'ps_forget' and method 'forget' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.ps_forget = (TextView) view;

        // Any click on the forget text calls target.forget(), which opens the recovery screen and
        // finishes the lock screen.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View p0) {
                target.forget();
            }
        });

        view = finder.findById(source, R.id.ps_setting);

        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    "2131690083" + "' for field 'ps_setting' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.ps_setting = (TextView) view;

    }

    /**
     * Nulls the injected references so they no longer point at the views.
     */
    public static void reset(PatientLockingActivity target) {
        target.mPatternView = null;
        target.ps_forget = null;
        target.ps_setting = null;
    }
}
