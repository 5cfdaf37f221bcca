/*
 * Binds the contact row's outgoing and inner call TextViews and gives them click listeners that
 * forward to the holder's call and in methods. The store view gets only a listener that calls
 * store and has no field. A missing id throws IllegalStateException before any later view is
 * processed. reset clears just the two fields, and the listeners stay attached to their views.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactExAdapter$ContentViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemContactExAdapter.ContentViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_contact_call);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690200' for field 'o' and method 'call' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.outCallView = (TextView) view;
        // The anonymous listener captures target, hence the final parameter; the clicked view is
        // ignored and call() takes no arguments.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.call();
                    }
                });
        view = finder.findById(source, R.id.list_item_contact_call_in);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690201' for field 'i' and method 'in' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.inCallView = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.in();
                    }
                });
        view = finder.findById(source, R.id.list_item_contact_store);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690202' for method 'store' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.store();
                    }
                });
    }

    /**
     * store has no field, so there is nothing to clear for it here.
     */
    public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemContactExAdapter.ContentViewHolder target) {
        target.outCallView = null;
        target.inCallView = null;
    }
}
