/*
 * Binds the five views of one result row (a name, value and unit text, a reference-range text and
 * a state icon) to the fields of ListItemCheckJydMainListAdapter.ViewHolder, and clears them
 * again. inject looks each id up in source through ButterKnife's Finder, stops with an
 * IllegalStateException naming the id and field when one is missing, and casts the view to the
 * field's type. reset nulls the same five fields so the holder no longer references the row's
 * views.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemCheckJydMainListAdapter$ViewHolder$$ViewInjector {
    /**
     * Lookups run in field order, and the first missing id throws at once, so any fields after it
     * stay unassigned.
     */
    public static void inject(ButterKnife.Finder finder, final ListItemCheckJydMainListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.item_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.item_name + "' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast assumes the layout declares item_name as a TextView; any other widget type
        // fails here with a ClassCastException.
        target.item_name = (TextView) view;
        view = finder.findById(source, R.id.result_data);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.result_data + "' for field 'result_data' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.result_data = (TextView) view;
        view = finder.findById(source, R.id.result_unit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.result_unit + "' for field 'result_unit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.result_unit = (TextView) view;
        view = finder.findById(source, R.id.ref_range);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.ref_range + "' for field 'ref_range' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.ref_range = (TextView) view;
        view = finder.findById(source, R.id.result_state);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.result_state + "' for field 'result_state' was not found. If this view is optional add '@Optional' annotation.");
        }
        // Unlike the four text fields, result_state must be an ImageView in the layout.
        target.result_state = (ImageView) view;
    }

    public static void reset(ListItemCheckJydMainListAdapter.ViewHolder target) {
        target.item_name = null;
        target.result_data = null;
        target.result_unit = null;
        target.ref_range = null;
        target.result_state = null;
    }
}
