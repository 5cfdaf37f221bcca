/*
 * Binds the single list_text view of an education-class row to the holder's key field, and resets
 * that field to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemMyPatientEducationClassListAdapter$ViewHolder$$ViewInjector {
    /**
     * If source has no view with that id, IllegalStateException is thrown and key stays unset.
     */
    public static void inject(ButterKnife.Finder finder, ListItemMyPatientEducationClassListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690029' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.key = (TextView) view;
    }

    public static void reset(ListItemMyPatientEducationClassListAdapter.ViewHolder target) {
        target.key = null;
    }
}
