/*
 * Looks up the name, content and create_time TextViews of an OperationDetailActivity through a
 * ButterKnife.Finder, throwing IllegalStateException at the first one the source lacks; reset sets
 * all three back to null.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class OperationDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final OperationDetailActivity target, Object source) {
        // One variable is reused for every lookup, and each result is checked and cast before the
        // next lookup overwrites it.
        View view = null;
        view = finder.findById(source, R.id.name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689757' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (android.widget.TextView) view;
        view = finder.findById(source, R.id.content);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.content = (android.widget.TextView) view;
        view = finder.findById(source, R.id.create_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689963' for field 'create_time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.create_time = (android.widget.TextView) view;
    }

    public static void reset(OperationDetailActivity target) {
        target.name = null;
        target.content = null;
        target.create_time = null;
    }
}
