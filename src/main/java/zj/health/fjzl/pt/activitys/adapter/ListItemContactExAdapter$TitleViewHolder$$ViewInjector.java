/*
 * Binds the title holder's key TextView to the list_text view, throwing IllegalStateException when
 * it is missing; reset sets the field back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactExAdapter$TitleViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemContactExAdapter.TitleViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690029' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast requires the list_text view to be a TextView.
        target.key = (TextView) view;
    }

    public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemContactExAdapter.TitleViewHolder target) {
        target.key = null;
    }
}
