/*
 * Binds the list_text view and the radio button of an education row to the holder's key and radio
 * fields, and clears both references in reset.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemMyPatientEducationNextClassListAdapter$ViewHolder$$ViewInjector {
    /**
     * The views are looked up by id in source in field order and cast. The first missing one stops
     * the call with IllegalStateException, leaving later fields untouched.
     */
    public static void inject(ButterKnife.Finder finder, ListItemMyPatientEducationNextClassListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690029' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.key = (TextView) view;
        view = finder.findById(source, R.id.radio);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689587' for field 'radio' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radio = (Button) view;
    }

    public static void reset(ListItemMyPatientEducationNextClassListAdapter.ViewHolder target) {
        target.key = null;
        target.radio = null;
    }
}
