/*
 * Binds the header holder's title TextView to the list_title view found in the given source, and
 * throws IllegalStateException when that view is missing; reset clears the field again.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactCheckAdapter$HeaderViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemContactCheckAdapter.HeaderViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690246' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.text = (TextView) view;
    }

    /**
     * Clearing the field leaves the holder with no reference to the inflated header view.
     */
    public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemContactCheckAdapter.HeaderViewHolder target) {
        target.text = null;
    }
}
