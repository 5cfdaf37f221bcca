/*
 * Binds the sticky header's list_title view to HeaderViewHolder.text, throwing
 * IllegalStateException if the layout lacks it, and reset nulls the field again.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactAdapter$HeaderViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ListItemContactAdapter.HeaderViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.list_title + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast requires list_title to be a TextView in the header layout.
        target.text = (TextView) view;
    }

    public static void reset(ListItemContactAdapter.HeaderViewHolder target) {
        target.text = null;
    }
}
