/*
 * Binds the group row's icon ImageView and its name and count TextViews in that order, and throws
 * IllegalStateException at the first id it cannot find. reset nulls all three fields, which
 * returns the holder to its unbound state.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactGroupAdapter$ViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemContactGroupAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_contact_notice_img);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690203' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.img = (ImageView) view;
        view = finder.findById(source, R.id.list_item_contact_notice_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690204' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (TextView) view;
        // This is the last required lookup, so a failure here leaves img and name already assigned
        // on the target.
        view = finder.findById(source, R.id.list_item_contact_notice_count);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690205' for field 'count' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.count = (TextView) view;
    }

    public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemContactGroupAdapter.ViewHolder target) {
        target.img = null;
        target.name = null;
        target.count = null;
    }
}
